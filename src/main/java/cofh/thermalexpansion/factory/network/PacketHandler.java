/*
 * Decodes incoming channel payloads: the first byte picks a generator tile type, the rest is read
 * as a PacketUpdate that locates the tile in the sender's world, and that tile then handles the
 * selection.
 */
package cofh.thermalexpansion.factory.network;

import cofh.thermalexpansion.core.network.PacketUpdate;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileRockGen;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import unnamed.mm;
import unnamed.qq;

public class PacketHandler implements IPacketHandler {

  public PacketHandler() {

  }

  @Override public void onPacketData(qq network, String channel, byte[] bytes) {

    DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
    try {
      mm nh = (mm) network.getNetHandler();
      // First byte selects the target tile type.
      int pid = data.read();
      switch (pid) {
      case 1:
        PacketUpdate packetIceGen = new PacketUpdate();
        packetIceGen.readData(data);
        TileIceGen tileIceGen = (TileIceGen) packetIceGen.getTarget(nh.getPlayerEntity().bi);
        // The packet is dropped without effect when no tile is found or when the tile's a check on
        // the sending player fails.
        if (tileIceGen == null || !tileIceGen.a(nh.getPlayerEntity())) {
          return;
        }
        tileIceGen.handleSelectionPacket(packetIceGen);
        return;
      case 2:
        PacketUpdate packetRockGen = new PacketUpdate();
        packetRockGen.readData(data);
        TileRockGen tileRockGen = (TileRockGen) packetRockGen.getTarget(nh.getPlayerEntity().bi);
        if (tileRockGen == null || !tileRockGen.a(nh.getPlayerEntity())) {
          return;
        }
        tileRockGen.handleSelectionPacket(packetRockGen);
        return;
      // Any other first byte is ignored, including -1 from an empty payload.
      default:
      }
    } catch (Exception ex) {
      // Read errors and wrong-type casts are only logged, so a malformed packet never escapes this
      // handler.
      ex.printStackTrace();
    }
  }
}
