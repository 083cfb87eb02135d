/* Stand-in for the game's container (1.2.5 Container): the slots of an open screen, its crafters, and the merge that shift-click uses. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ew {

	public List e = new ArrayList();
	public List g = new ArrayList();

	protected void a(ig slot) {

		e.add(slot);
	}

	/**
	 * Moves the stack into the slots from start to end (not included), backwards when reverse is set: first onto stacks of the same
	 * item, then into empty slots. True when any of it moved.
	 */
	protected boolean a(kp stack, int start, int end, boolean reverse) {

		boolean moved = false;

		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < end - start && stack.a > 0; i++) {
				ig slot = (ig) e.get(reverse ? end - 1 - i : start + i);
				kp held = slot.b();

				if (pass == 0 && held != null && held.a(stack) && held.a < held.b()) {
					int move = Math.min(stack.a, held.b() - held.a);
					held.a += move;
					stack.a -= move;
					slot.d();
					moved = true;
				} else if (pass == 1 && held == null) {
					slot.d(stack.j());
					stack.a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}

	/** Called each tick while the screen is open; the subclasses send their progress to the crafters. */
	public void a() {

	}

	public abstract boolean b(ih player);

	/** Shift-click on a slot; the stack that moved, or null. */
	public kp a(int index) {

		return null;
	}

	public void updateProgressBar(int index, int value) {

	}
}
