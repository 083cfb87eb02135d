/*
 * Carries a reconfigurable tile's position plus six side bytes, a facing byte and four flags.
 * writeData and readData share one fixed order of three ints, seven bytes and four booleans, 23
 * bytes in all, so any field change must be made in both. getID returns 0, matching the case
 * PacketHandler decodes.
 */
package cofh.thermalexpansion.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ge;
import unnamed.qj;

public class PacketReconfigTileRoot extends TE_Packet {
	private final int packetId = 0;

	public int posX = 0;
	public int posY = 0;
	public int posZ = 0;

	public byte[] sideData;
	public byte facingData;
	public boolean activeData;
	public boolean updateData;
	public boolean redDisableData;
	public boolean redStateData;

	/**
	 * Empty form for decoding; the six-entry sideData lets writeData run even before readData
	 * fills it.
	 */
	public PacketReconfigTileRoot() {
		isChunkDataPacket = true;
		sideData = new byte[6];
	}

	public PacketReconfigTileRoot(int x, int y, int z, byte[] sideConfig, byte facing, boolean active, boolean update, boolean redDisable,
			boolean redState) {
		isChunkDataPacket = true;

		posX = x;
		posY = y;
		posZ = z;
		sideData = new byte[6];

		// Copies the first six entries, so sideConfig needs at least six, and later changes to the
		// caller's array don't reach the packet.
		for (int i = 0; i < 6; i++) {
			sideData[i] = sideConfig[i];
		}

		facingData = facing;
		activeData = active;
		updateData = update;
		redDisableData = redDisable;
		redStateData = redState;
	}

	public int getID() {
		return packetId;
	}

	public qj getTarget(ge world) {
		return world.b(posX, posY, posZ);
	}

	public void readData(DataInputStream data) throws IOException {
		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();

		sideData = new byte[6];

		for (int i = 0; i < 6; i++) {
			sideData[i] = data.readByte();
		}

		facingData = data.readByte();
		activeData = data.readBoolean();
		updateData = data.readBoolean();
		redDisableData = data.readBoolean();
		redStateData = data.readBoolean();
	}

	/**
	 * Lets handlers check the position with world.i before casting what getTarget returns.
	 */
	public boolean targetExists(ge world) {
		return world.i(posX, posY, posZ);
	}

	public void writeData(DataOutputStream data) throws IOException {
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);

		for (int i = 0; i < 6; i++) {
			data.writeByte(sideData[i]);
		}

		data.writeByte(facingData);
		data.writeBoolean(activeData);
		data.writeBoolean(updateData);
		data.writeBoolean(redDisableData);
		data.writeBoolean(redStateData);
	}
}
