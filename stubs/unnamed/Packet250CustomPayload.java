/* Stand-in for the game's custom payload packet (1.2.5 Packet250CustomPayload): a mod's bytes on a named channel. */
package unnamed;

public class Packet250CustomPayload {

	public final String channel;
	public final byte[] data;
	public boolean isChunkDataPacket;

	public Packet250CustomPayload(String channel, byte[] data) {

		this.channel = channel;
		this.data = data;
	}
}
