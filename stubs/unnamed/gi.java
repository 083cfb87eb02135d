/* Stand-in for the game's server-side player (1.2.5 EntityPlayerMP). */
package unnamed;

public class gi extends ih {

	public gi(ge world) {

		super(world);
	}
}
