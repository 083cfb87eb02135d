package cofh.thermalexpansion.core.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.Packet250CustomPayload;

/**
 * A packet on the mod's channel: its first byte is getID(), which the packet handlers switch on,
 * and writeData follows.
 */
public abstract class TE_Packet {
	protected boolean isChunkDataPacket = false;

	public abstract int getID();

	public abstract void readData(DataInputStream data) throws IOException;

	public abstract void writeData(DataOutputStream data) throws IOException;

	public Packet250CustomPayload getPacket() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);

		try {
			// writeByte keeps only the low 8 bits of getID().
			data.writeByte(getID());
			writeData(data);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		Packet250CustomPayload packet = new Packet250CustomPayload("THERMALEXP", bytes.toByteArray());
		packet.isChunkDataPacket = isChunkDataPacket;
		return packet;
	}
}
