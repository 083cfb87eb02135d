/* Stand-in for Forge's ISidedInventory: the slots an inventory shows on each side. */
package forge;

import unnamed.ni;

public interface ISidedInventory extends ni {

	int getStartInventorySide(int side);

	int getSizeInventorySide(int side);
}
