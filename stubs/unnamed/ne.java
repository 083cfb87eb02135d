/* Stand-in for the game's living entity (1.2.5 EntityLiving). */
package unnamed;

public class ne extends Entity {

	public ne(ge world) {

		super(world);
	}
}
