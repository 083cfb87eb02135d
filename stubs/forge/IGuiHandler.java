/* Stand-in for Forge's IGuiHandler: the container (on a client, the screen) for a GUI id. */
package forge;

import unnamed.ge;
import unnamed.ih;

public interface IGuiHandler {

	Object getGuiElement(int id, ih player, ge world, int x, int y, int z);
}
