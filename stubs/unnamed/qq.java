/* Stand-in for the game's connection (1.2.5 NetworkManager): a loopback from a client to the server, whose server end is the player's net handler. */
package unnamed;

import forge.MessageManager;

public class qq {

	private final mm netHandler;

	public qq(mm netHandler) {

		this.netHandler = netHandler;
	}

	public Object getNetHandler() {

		return netHandler;
	}

	/** Sends a packet to the server: its handlers for the channel get it. */
	public void addToSendQueue(Packet250CustomPayload packet) {

		// Delivered at once on this thread; the game queues it for the network.
		MessageManager.getInstance().dispatchIncomingMessage(this, packet.channel, packet.data);
	}
}
