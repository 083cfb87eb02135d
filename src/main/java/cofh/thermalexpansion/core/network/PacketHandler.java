/*
 * Decodes packets on the THERMALEXP channel. For id 0 it applies a PacketReconfigTileRoot to the
 * tile at the packet's position, provided the sending player passes that tile's a(player) check.
 */
package cofh.thermalexpansion.core.network;

import cofh.thermalexpansion.core.TileReconfigRoot;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import unnamed.gi;
import unnamed.mm;
import unnamed.ni;
import unnamed.qq;

public class PacketHandler implements IPacketHandler {
	public void onPacketData(qq network, String channel, byte[] bytes) {
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));

		try {
			mm net = (mm) network.getNetHandler();

			// The first byte picks the packet type and other values are skipped. Any read error is
			// caught and printed.
			switch (data.read()) {
			case 0:
				PacketReconfigTileRoot packet0 = new PacketReconfigTileRoot();
				packet0.readData(data);
				onReconfigTileUpdate(net.getPlayerEntity(), packet0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void onReconfigTileUpdate(gi playerEntity, PacketReconfigTileRoot packet) {
		// Packets naming a position where the player's bi world reports i as false are dropped
		// before the cast.
		if (!packet.targetExists(playerEntity.bi))
			return;

		TileReconfigRoot tile = (TileReconfigRoot) packet.getTarget(playerEntity.bi);

		// The tile must also be an ni whose a(player) accepts the sender.
		if (!(tile instanceof ni) || !((ni) tile).a(playerEntity))
			return;

		tile.handleRootConfigPacket(packet);
	}
}
