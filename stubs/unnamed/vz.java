/* Stand-in for the game's block (1.2.5 Block): ids in a block list, the vanilla blocks the mod names, and the hooks it overrides. */
package unnamed;

import java.util.ArrayList;

public class vz {

	public static final vz[] blocksList = new vz[4096];

	public static final String h = "metal", j = "glass", k = "cloth";

	public static final vz t = new vz(1, na.e), w = new vz(4, na.e), x = new vz(5, na.e), E = new vz(12, na.e), F = new vz(13, na.e),
			G = new vz(14, na.e), H = new vz(15, na.e), I = new vz(16, na.e), J = new vz(17, na.e), M = new vz(20, na.q), N = new vz(21, na.e),
			P = new vz(23, na.e), Q = new vz(24, na.e), R = new vz(25, na.e), S = new vz(26, na.e), T = new vz(27, na.e), U = new vz(28, na.e),
			V = new vz(29, na.e), Z = new vz(33, na.e), ab = new vz(35, na.e), al = new vz(45, na.e), an = new vz(47, na.e), ap = new vz(49, na.e),
			at = new vz(53, na.e), au = new vz(54, na.e), aw = new vz(56, na.e), ay = new vz(58, na.e), aB = new vz(61, na.e), aC = new vz(62, na.e),
			aG = new vz(66, na.e), aH = new vz(67, na.e), aM = new vz(72, na.e), aN = new vz(73, na.e), aT = new vz(79, na.e), aU = new vz(80, na.e),
			aY = new vz(84, na.e), ba = new vz(86, na.e), bb = new vz(87, na.e), bd = new vz(89, na.e), bf = new vz(91, na.e), bh = new vz(93, na.e),
			bi = new vz(94, na.e), bk = new vz(96, na.e), bv = new vz(107, na.e), bw = new vz(108, na.e), bx = new vz(109, na.e),
			bA = new vz(112, na.e), bC = new vz(114, na.e);

	public final int bO;
	public final na material;
	public float hardness;
	public float resistance;
	public String stepSound;

	/** Takes its place in the block list; its item is a plain item block until ModLoader.registerBlock names another. */
	protected vz(int id, na material) {

		bO = id;
		this.material = material;
		// A taken id is overwritten here; the game's block throws when its id is already in use.
		blocksList[id] = this;
		new dd(id - 256);
	}

	public void c(float hardness) {

		this.hardness = hardness;
	}

	public void b(float resistance) {

		this.resistance = resistance;
	}

	public void a(String sound) {

		stepSound = sound;
	}

	/** Texture index for a side and metadata; nothing renders here, so the stand-in has one texture. */
	public int a(int side, int meta) {

		return 0;
	}

	public int getBlockTexture(zy world, int x, int y, int z, int side) {

		return a(side, world.c(x, y, z));
	}

	/** Placed by a living entity. */
	public void a(ge world, int x, int y, int z, ne living) {

	}

	/** Right-clicked by a player; true when the click is handled. */
	public boolean a(ge world, int x, int y, int z, ih player) {

		return false;
	}

	/** Removed from the world, before the new block takes its place. */
	public void d(ge world, int x, int y, int z) {

	}

	public void addCreativeItems(ArrayList itemList) {

	}
}
