/* Stand-in for the game's ray trace hit (1.2.5 MovingObjectPosition): the side of the block that was hit. */
package unnamed;

public final class wu {

	public final int e;

	public wu(int side) {

		e = side;
	}
}
