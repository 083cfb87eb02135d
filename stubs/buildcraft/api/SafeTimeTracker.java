/* Stand-in for BuildCraft's SafeTimeTracker: notes a world time and tells when a delay has passed. */
package buildcraft.api;

import unnamed.ge;

public class SafeTimeTracker {

	private long lastMark;

	public void markTime(ge world) {

		lastMark = world.o();
	}

	public boolean markTimeIfDelay(ge world, long delay) {

		if (world.o() - lastMark < delay) {
			return false;
		}
		lastMark = world.o();
		return true;
	}
}
