/*
 * Registers a new PacketHandler on each connection under the channel name below, so that channel's
 * incoming packets reach it; login and disconnect events are ignored.
 */
package cofh.thermalexpansion.factory.network;

import forge.IConnectionHandler;
import forge.MessageManager;

import unnamed.pk;
import unnamed.qq;

public class ConnectionHandler implements IConnectionHandler {

  public void onConnect(qq network) {

    MessageManager.getInstance().registerChannel(network, new PacketHandler(), "THERMALEXP");
  }

  public void onLogin(qq network, pk login) {

  }

  public void onDisconnect(qq network, String message, Object[] args) {

  }

}
