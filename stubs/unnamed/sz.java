/* Stand-in for the game's block container (1.2.5 BlockContainer): a block that holds a tile entity. */
package unnamed;

public abstract class sz extends vz {

	protected sz(int id, na material) {

		super(id, material);
	}

	public abstract qj a_();

	/** The tile the world makes when this block is set with the given metadata. */
	public qj getBlockEntity(int meta) {

		return a_();
	}

	public void d(ge world, int x, int y, int z) {

		super.d(world, x, y, z);
		world.removeTileEntity(x, y, z);
	}
}
