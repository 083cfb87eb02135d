/*
 * Serializes a tile position and a payload in a fixed order: three coordinates, then the three
 * array lengths, then the ints, floats and strings. readData builds a new payload from the lengths
 * it reads, so writing and reading must keep this order. getTarget returns whatever tile the given
 * world holds at the carried position.
 */
package cofh.thermalexpansion.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ge;
import unnamed.qj;

/**
 * A tile's position and a payload of ints, floats and strings.
 */
public class PacketUpdate extends TE_Packet {
	private int packetId;

	public int posX;
	public int posY;
	public int posZ;

	public PacketPayload payload;

	/**
	 * Used on the reading side: packetId stays 0 and payload stays null until readData fills them.
	 */
	public PacketUpdate() {
	}

	public PacketUpdate(int packetId, int x, int y, int z, PacketPayload payload) {
		this.packetId = packetId;

		posX = x;
		posY = y;
		posZ = z;
		this.payload = payload;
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

		// Java evaluates arguments left to right, so the counts are read in the order they were
		// written: ints, floats, strings.
		payload = new PacketPayload(data.readInt(), data.readInt(), data.readInt());

		for (int i = 0; i < payload.intPayload.length; i++)
			payload.intPayload[i] = data.readInt();
		for (int i = 0; i < payload.floatPayload.length; i++)
			payload.floatPayload[i] = data.readFloat();
		for (int i = 0; i < payload.stringPayload.length; i++)
			payload.stringPayload[i] = data.readUTF();
	}

	/**
	 * Every string entry has to be non-null, since DataOutputStream.writeUTF throws on null and on
	 * strings longer than 65535 encoded bytes.
	 */
	public void writeData(DataOutputStream data) throws IOException {
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);

		data.writeInt(payload.intPayload.length);
		data.writeInt(payload.floatPayload.length);
		data.writeInt(payload.stringPayload.length);

		for (int i : payload.intPayload)
			data.writeInt(i);
		for (float f : payload.floatPayload)
			data.writeFloat(f);
		for (String s : payload.stringPayload)
			data.writeUTF(s);
	}
}
