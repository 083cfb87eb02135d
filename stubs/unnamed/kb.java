/* Stand-in for the game's math helper (1.2.5 MathHelper). */
package unnamed;

public final class kb {

	public static int b(double value) {

		return (int) Math.floor(value);
	}
}
