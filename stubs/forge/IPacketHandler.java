/* Stand-in for Forge's IPacketHandler. */
package forge;

import unnamed.qq;

public interface IPacketHandler {

	void onPacketData(qq network, String channel, byte[] data);
}
