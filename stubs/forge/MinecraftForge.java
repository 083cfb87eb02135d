/* Stand-in for Forge's MinecraftForge: connection handlers, GUI handlers per mod, and which side this game is. */
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ModLoader;
import unnamed.qq;

public final class MinecraftForge {

	private static final List<IConnectionHandler> connectionHandlers = new ArrayList<>();
	private static final Map<NetworkMod, IGuiHandler> guiHandlers = new HashMap<>();

	public static void registerConnectionHandler(IConnectionHandler handler) {

		connectionHandlers.add(handler);
	}

	public static void setGuiHandler(NetworkMod mod, IGuiHandler handler) {

		guiHandlers.put(mod, handler);
	}

	public static IGuiHandler getGuiHandler(NetworkMod mod) {

		return guiHandlers.get(mod);
	}

	/** A game is a client while it has a connection to a server. */
	public static boolean isClient() {

		return ModLoader.clientConnection != null;
	}

	/** A player connected through the connection: every handler hears of it. */
	public static void onConnect(qq network) {

		for (IConnectionHandler handler : connectionHandlers) {
			handler.onConnect(network);
		}
	}
}
