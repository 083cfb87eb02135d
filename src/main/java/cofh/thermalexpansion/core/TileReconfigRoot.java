/*
 * Holds a machine tile's facing, a setting for each of its six sides, and its active and redstone
 * flags. Rotation looks up the next facing in the API tables. The same state is copied to and from
 * NBT and a config packet. Changes set needsUpdate, and the next q_ tick asks the world to refresh
 * the block and clears the flag, so several changes within one tick cause one refresh. Most hooks
 * return 0 or false or do nothing.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.api.core.IReconfigurableFacing;
import cofh.thermalexpansion.api.core.IReconfigurableSides;
import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.network.PacketReconfigTileRoot;

import unnamed.Packet250CustomPayload;
import unnamed.ih;
import unnamed.ph;
import unnamed.qj;

/**
 * Base tile for reconfigurable machines: its facing, a setting per side, and its active and
 * redstone state.
 */
public abstract class TileReconfigRoot extends qj implements IReconfigurableFacing, IReconfigurableSides {
	/**
	 * Facing starts at 3 until setFacing or a load changes it; sideConfig starts with six zeros,
	 * one for each side index 0 to 5.
	 */
	public byte facing = 3;
	public byte[] sideConfig = new byte[6];

	public boolean isActive;
	public boolean needsUpdate;
	/**
	 * While false, the machine works only when the block's redstone power equals redstoneState.
	 */
	public boolean redstoneDisable;
	public boolean redstoneState;

	public int getLightValue() {
		return 0;
	}

	public int getBlockTexture(int side) {
		return 0;
	}

	public boolean openGui(ih player) {
		return false;
	}

	public void randomDisplayTick() {
	}

	/**
	 * setFacing does not set needsUpdate itself; the rotate methods set it after calling this.
	 */
	public void setFacing(int side) {
		facing = (byte) side;
	}

	/**
	 * True when any side is set to the group.
	 */
	public boolean hasSide(int group) {
		// A fresh tile answers true for group 0, since every side starts at 0.
		for (int i = 0; i < sideConfig.length; i++) {
			if (sideConfig[i] == group)
				return true;
		}
		return false;
	}

	public boolean incrSide(int side) {
		return false;
	}

	public boolean decrSide(int side) {
		return false;
	}

	public boolean rotateBlock() {
		return rotateClockwise();
	}

	public boolean rotateThreeAxis() {
		return false;
	}

	public boolean rotateClockwise() {
		// The current facing is the index into SIDE_LEFT, so it has to stay within that table's
		// length.
		setFacing(ThermalExpansionAPI.SIDE_LEFT[facing]);
		needsUpdate = true;
		return true;
	}

	public boolean rotateCounterClockwise() {
		setFacing(ThermalExpansionAPI.SIDE_RIGHT[facing]);
		needsUpdate = true;
		return true;
	}

	public Packet250CustomPayload getRootConfigPacket() {
		return new PacketReconfigTileRoot(l, m, n, sideConfig, facing, isActive, needsUpdate, redstoneDisable, redstoneState).getPacket();
	}

	public void handleRootConfigPacket(PacketReconfigTileRoot packet) {
		// The packet's array replaces sideConfig itself. isActive, which the packet also carries,
		// is not applied here.
		sideConfig = packet.sideData;
		facing = packet.facingData;
		redstoneDisable = packet.redDisableData;
		redstoneState = packet.redStateData;
		needsUpdate = true;
	}

	@Override
	public void q_() {
		if (needsUpdate) {
			k.markBlockNeedsUpdate(l, m, n);
			needsUpdate = false;
		}
	}

	@Override
	public void a(ph data) {
		super.a(data);
		// The keys read here match those written in b, so a save followed by a load gives back the
		// same state.
		facing = data.d("Facing");
		sideConfig = data.getByteArray("SideConfig");
		isActive = data.getBoolean("Active");
		redstoneDisable = data.getBoolean("RedDisable");
		redstoneState = data.getBoolean("RedState");
	}

	@Override
	public void b(ph data) {
		super.b(data);
		data.a("Facing", facing);
		data.setByteArray("SideConfig", sideConfig);
		data.setBoolean("Active", isActive);
		data.setBoolean("RedDisable", redstoneDisable);
		data.setBoolean("RedState", redstoneState);
	}
}
