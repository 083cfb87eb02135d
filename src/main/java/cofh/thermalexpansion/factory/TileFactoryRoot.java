/*
 * Base for machines whose name, light level, textures, side groups and screen id come from static
 * tables indexed by factoryId. Each side's sideConfig value selects a group within those tables.
 * incrSide and decrSide cycle that value modulo numGroup[factoryId], leave the facing side alone,
 * and send the root config packet to the server. canProcess answers false unless a subclass
 * overrides it.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.TileReconfigInventory;
import cofh.thermalexpansion.core.utils.StringUtil;
import cofh.thermalexpansion.mod_ThermalExpansionFactory;

import unnamed.ew;
import unnamed.ff;
import unnamed.ih;

public abstract class TileFactoryRoot extends TileReconfigInventory {

	static final String[] nameList = new String[8];
	static final byte[] lightValue = new byte[8];

	static byte numGroup[] = new byte[8];
	static byte startGroup[][] = new byte[8][8];
	static byte sizeGroup[][] = new byte[8][8];
	static byte sideTex[][] = new byte[8][8];
	static boolean showGroup[][] = new boolean[8][8];

	byte factoryId;

	public boolean canProcess() {

		return false;
	}

	@Override
	public boolean decrSide(int side) {

		if (side == facing) {
			return false;
		}
		// Adding numGroup - 1 steps back one group with wraparound; for example, with 4 groups, 0
		// becomes 3.
		sideConfig[side] += numGroup[factoryId] - 1;
		sideConfig[side] %= numGroup[factoryId];
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public int getBlockTexture(int side) {

		if (side == 0)
			return sideTex[factoryId][sideConfig[0]];
		else if (side == 1)
			return sideTex[factoryId][sideConfig[1]] + 16;
		// The facing side uses 48 + factoryId, plus 16 while active. For example, factoryId 2
		// gives 50, or 66 when active.
		return side != facing ? sideTex[factoryId][sideConfig[side]] + 32
				: isActive ? 48 + factoryId + 16 : 48 + factoryId;
	}

	@Override
	public String getInvName() {

		return StringUtil.localize(nameList[factoryId]);
	}

	/**
	 * Client side of the progress-bar sync, matching the indices that sendGuiNetworkData sends.
	 */
	public abstract void getGuiNetworkData(int index, int value);

	@Override
	public int getLightValue() {
		return isActive ? lightValue[factoryId] : 0;
	}

	@Override
	public int getNumSides() {

		return numGroup[factoryId];
	}

	public int getSizeInventorySide(int side) {

		// Groups whose showGroup entry is false report size 0, so sides in those groups expose no
		// inventory range.
		if (showGroup[factoryId][sideConfig[side]])
			return sizeGroup[factoryId][sideConfig[side]];
		else
			return 0;
	}

	public int getStartInventorySide(int side) {

		return startGroup[factoryId][sideConfig[side]];
	}

	@Override
	public boolean incrSide(int side) {

		if (side == facing) {
			return false;
		}
		sideConfig[side]++;
		sideConfig[side] %= numGroup[factoryId];
		needsUpdate = true;

		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean openGui(ih player) {

		// GuiHandler picks its container by this id, so each factoryId needs a matching case
		// there.
		player.openGui(mod_ThermalExpansionFactory.instance, factoryId,
				k, l, m, n);
		return true;
	}

	public abstract void sendGuiNetworkData(ew container, ff iCrafting);

	@Override
	public void setFacing(int side) {

		facing = (byte) side;
		sideConfig[side] = 0;
		sideConfig[ThermalExpansionAPI.SIDE_OPPOSITE[side]] = 1;
		sideConfig[ThermalExpansionAPI.SIDE_LEFT[side]] = 1;
	}

}
