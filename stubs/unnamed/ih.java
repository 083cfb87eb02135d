/* Stand-in for the game's player (1.2.5 EntityPlayer): inventory, held stack, sneaking, creative flag, look, Forge's openGui, and the host's right-click on a block. */
package unnamed;

import forge.IGuiHandler;
import forge.MinecraftForge;
import forge.NetworkMod;

public class ih extends ne {

	public static final class Capabilities {

		public boolean d;
	}

	public final Capabilities L = new Capabilities();
	public final ko inventory = new ko(this);
	public boolean sneaking;
	public ew openContainer;

	public ih(ge world) {

		super(world);
	}

	/** The unit vector the player looks along. */
	public cj f(float partialTicks) {

		// partialTicks is ignored here; the game blends the last and current rotation when it is
		// below one.
		double yaw = Math.toRadians(bs);
		double pitch = Math.toRadians(rotationPitch);
		return cj.b(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float B() {

		return 1.62F;
	}

	public boolean aY() {

		return sneaking;
	}

	public kp U() {

		return inventory.g_(inventory.currentItem);
	}

	/** Asks the mod's GUI handler for the screen's container and keeps it open. */
	public void openGui(NetworkMod mod, int id, ge world, int x, int y, int z) {

		IGuiHandler handler = MinecraftForge.getGuiHandler(mod);
		Object container = handler == null ? null : handler.getGuiElement(id, this, world, x, y, z);
		if (container instanceof ew) {
			openContainer = (ew) container;
		}
	}

	/** A right-click on a block's side: the held item first, then the block, then the item's use on the block. */
	public boolean rightClickBlock(int x, int y, int z, int side) {

		kp stack = U();
		if (stack != null && stack.a().onItemUseFirst(stack, this, bi, x, y, z, side)) {
			return true;
		}
		vz block = vz.blocksList[bi.a(x, y, z)];
		if (block != null && block.a(bi, x, y, z, this)) {
			return true;
		}
		boolean used = stack != null && stack.a().a(stack, this, bi, x, y, z, side);
		if (stack != null && stack.a <= 0) {
			inventory.a(inventory.currentItem, null);
		}
		return used;
	}
}
