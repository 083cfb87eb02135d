/* Stand-in for Forge's IConnectionHandler. */
package forge;

import unnamed.pk;
import unnamed.qq;

public interface IConnectionHandler {

	void onConnect(qq network);

	void onLogin(qq network, pk login);

	void onDisconnect(qq network, String message, Object[] args);
}
