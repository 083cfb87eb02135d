/* Stand-in for the game's dropped item (1.2.5 EntityItem). */
package unnamed;

public class ja extends Entity {

	public kp a;
	public int c;

	public ja(ge world, double x, double y, double z, kp stack) {

		super(world);
		bm = x;
		bn = y;
		bo = z;
		a = stack;
	}
}
