/* Stand-in for the game's wool block (1.2.5 BlockCloth): its colour-to-metadata flip. */
package unnamed;

public final class fg {

	public static int d(int colour) {

		return 15 - colour;
	}
}
