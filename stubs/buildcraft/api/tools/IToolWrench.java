/* Stand-in for BuildCraft's IToolWrench. */
package buildcraft.api.tools;

import unnamed.ih;

public interface IToolWrench {

	boolean canWrench(ih player, int x, int y, int z);

	void wrenchUsed(ih player, int x, int y, int z);
}
