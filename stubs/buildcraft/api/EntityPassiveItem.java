/* Stand-in for BuildCraft's EntityPassiveItem: an item travelling in a pipe, holding its own copy of the stack. */
package buildcraft.api;

import unnamed.ge;
import unnamed.kp;

public class EntityPassiveItem {

	public final kp item;

	public EntityPassiveItem(ge world, double x, double y, double z, kp item) {

		this.item = item.j();
	}
}
