/* Stand-in for the game's world (1.2.5 World): blocks, metadata, ticking tile entities, spawned entities, redstone power the host sets, one biome, time and a ray trace. Nothing renders or is sent to clients. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ge implements zy {

	/** True for a client's world. */
	public final boolean F;
	public final Random r = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public lt biome = lt.plains;

	private final Map<List<Integer>, int[]> blocks = new HashMap<>();
	private final Map<List<Integer>, qj> tiles = new LinkedHashMap<>();
	private final Set<List<Integer>> powered = new HashSet<>();
	private long time;

	public ge(boolean client) {

		F = client;
	}

	private static List<Integer> pos(int x, int y, int z) {

		return Arrays.asList(x, y, z);
	}

	public int a(int x, int y, int z) {

		int[] block = blocks.get(pos(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int c(int x, int y, int z) {

		int[] block = blocks.get(pos(x, y, z));
		return block == null ? 0 : block[1];
	}

	public qj b(int x, int y, int z) {

		return tiles.get(pos(x, y, z));
	}

	/** Whether the position lies in the world's height. */
	public boolean i(int x, int y, int z) {

		return y >= 0 && y < 256;
	}

	/** Whether redstone powers the block. */
	public boolean x(int x, int y, int z) {

		return powered.contains(pos(x, y, z));
	}

	public void setPowered(int x, int y, int z, boolean on) {

		if (on) {
			powered.add(pos(x, y, z));
		} else {
			powered.remove(pos(x, y, z));
		}
	}

	public long o() {

		return time;
	}

	/** The biome of a column. */
	public lt a(int x, int z) {

		// Every column gives the same biome here, while the game's world gives each column its
		// own.
		return biome;
	}

	public void b(Entity entity) {

		entities.add(entity);
	}

	/** Sets the metadata of the block that stands there. */
	public void c(int x, int y, int z, int meta) {

		int[] block = blocks.get(pos(x, y, z));
		if (block != null) {
			block[1] = meta;
		}
	}

	public void e(int x, int y, int z, int blockID) {

		setBlockAndMetadata(x, y, z, blockID, 0);
	}

	/** The old block's removal hook runs first; a block container then gets the tile it makes for the metadata. */
	public void setBlockAndMetadata(int x, int y, int z, int blockID, int meta) {

		vz old = vz.blocksList[a(x, y, z)];
		if (old != null) {
			old.d(this, x, y, z);
		}
		if (blockID == 0) {
			blocks.remove(pos(x, y, z));
			return;
		}
		blocks.put(pos(x, y, z), new int[] { blockID, meta });

		if (vz.blocksList[blockID] instanceof sz) {
			setTileEntity(x, y, z, ((sz) vz.blocksList[blockID]).getBlockEntity(meta));
		}
	}

	public void setTileEntity(int x, int y, int z, qj tile) {

		if (tile == null) {
			return;
		}
		tile.k = this;
		tile.l = x;
		tile.m = y;
		tile.n = z;
		tiles.put(pos(x, y, z), tile);
	}

	public void removeTileEntity(int x, int y, int z) {

		tiles.remove(pos(x, y, z));
	}

	/** A block's look changed; clients would redraw it. */
	public void markBlockNeedsUpdate(int x, int y, int z) {

	}

	/** One game tick: every tile entity ticks, then time goes on. */
	public void tick() {

		for (qj tile : new ArrayList<>(tiles.values())) {
			if (tiles.containsValue(tile)) {
				tile.q_();
			}
		}
		time++;
	}

	/** The side of the first block that the segment enters, walked in small steps; null when it meets none. */
	public wu a(cj from, cj to) {

		int steps = 1000;
		int lastX = kb.b(from.a), lastY = kb.b(from.b), lastZ = kb.b(from.c);

		// Sampling 1000 points can step past a block the segment only clips, which the game's
		// exact trace would hit.
		for (int i = 1; i <= steps; i++) {
			double part = (double) i / steps;
			int x = kb.b(from.a + (to.a - from.a) * part);
			int y = kb.b(from.b + (to.b - from.b) * part);
			int z = kb.b(from.c + (to.c - from.c) * part);

			if (a(x, y, z) != 0 && (x != lastX || y != lastY || z != lastZ)) {
				return new wu(x != lastX ? (x > lastX ? 4 : 5) : y != lastY ? (y > lastY ? 0 : 1) : (z > lastZ ? 2 : 3));
			}
			lastX = x;
			lastY = y;
			lastZ = z;
		}
		return null;
	}
}
