package cofh.thermalexpansion.core;

import forge.MinecraftForge;

import unnamed.ModLoader;
import unnamed.Packet250CustomPayload;
import unnamed.ge;

public class TE_Proxy {

	/**
	 * Answers from the given world's F field, not from MinecraftForge.isClient() as sendToServer
	 * does.
	 */
	public static boolean isClient(ge world) {
		return world.F;
	}

	/**
	 * Hands a client's packet to the game's connection, so the server's handlers get it. A server
	 * sends nothing.
	 */
	public static void sendToServer(Packet250CustomPayload packet) {
		if (MinecraftForge.isClient()) {
			ModLoader.clientConnection.addToSendQueue(packet);
		}
	}
}
