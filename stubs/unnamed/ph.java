/* Stand-in for the game's NBT compound (1.2.5 NBTTagCompound): named values that tiles and stacks save. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ph {

	private final Map<String, Object> tags = new HashMap<>();

	public void a(String key, int value) {

		tags.put(key, value);
	}

	public void a(String key, byte value) {

		tags.put(key, value);
	}

	public void setBoolean(String key, boolean value) {

		tags.put(key, value);
	}

	public void setFloat(String key, float value) {

		tags.put(key, value);
	}

	public void setString(String key, String value) {

		tags.put(key, value);
	}

	public void setByteArray(String key, byte[] value) {

		tags.put(key, value.clone());
	}

	public void setCompoundTag(String key, ph value) {

		tags.put(key, value);
	}

	/** A missing number reads as 0, as in the game. */
	public int f(String key) {

		return tags.containsKey(key) ? ((Number) tags.get(key)).intValue() : 0;
	}

	public byte d(String key) {

		return (byte) f(key);
	}

	public boolean getBoolean(String key) {

		return Boolean.TRUE.equals(tags.get(key));
	}

	public float getFloat(String key) {

		return tags.containsKey(key) ? ((Number) tags.get(key)).floatValue() : 0;
	}

	public String getString(String key) {

		return (String) tags.get(key);
	}

	public byte[] getByteArray(String key) {

		return tags.containsKey(key) ? ((byte[]) tags.get(key)).clone() : new byte[0];
	}

	/** Null when no compound is saved under the key. */
	public ph getCompoundTag(String key) {

		// A missing key gives null here, unlike the game, which gives a new empty compound.
		return (ph) tags.get(key);
	}

	public ph b() {

		ph copy = new ph();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof ph ? ((ph) value).b() : value));
		return copy;
	}
}
