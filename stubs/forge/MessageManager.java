/* Stand-in for Forge's MessageManager: the handlers of each channel of each connection, and the dispatch of a message to them. */
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.qq;

public final class MessageManager {

	private static final MessageManager instance = new MessageManager();

	private final Map<qq, Map<String, List<IPacketHandler>>> channels = new HashMap<>();

	public static MessageManager getInstance() {

		return instance;
	}

	public void registerChannel(qq network, IPacketHandler handler, String channel) {

		channels.computeIfAbsent(network, n -> new HashMap<>()).computeIfAbsent(channel, c -> new ArrayList<>()).add(handler);
	}

	public void dispatchIncomingMessage(qq network, String channel, byte[] data) {

		for (IPacketHandler handler : channels.getOrDefault(network, Map.of()).getOrDefault(channel, List.of())) {
			handler.onPacketData(network, channel, data);
		}
	}
}
