/* Stand-in for the game's item block (1.2.5 ItemBlock): the item that places its block. */
package unnamed;

public class dd extends id {

	private final int blockID;

	public dd(int i) {

		super(i);
		blockID = i + 256;
	}

	/** Places the block beside the clicked side, with the metadata a(damage) gives, tells it who placed it and uses up one of the stack. */
	public boolean a(kp stack, ih player, ge world, int x, int y, int z, int side) {

		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;

		// Only air is required here; the game also asks whether the block may be placed there.
		if (stack.a == 0 || world.a(x, y, z) != 0) {
			return false;
		}
		world.setBlockAndMetadata(x, y, z, blockID, a(stack.h()));
		vz.blocksList[blockID].a(world, x, y, z, (ne) player);
		stack.a--;
		return true;
	}
}
