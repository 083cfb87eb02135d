package cofh.thermalexpansion.core;

import java.util.Random;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.ph;

/**
 * A reconfigurable tile with an inventory; sides set to a group can push a slot's items out.
 */
public abstract class TileReconfigInventory extends TileReconfigRoot implements ni {
	public kp[] inventory;
	public Random tileRandom = new Random();

	public int c() {
		return inventory.length;
	}

	public kp g_(int slot) {
		return inventory[slot];
	}

	public void a(int slot, kp stack) {
		inventory[slot] = stack;
	}

	public int a() {
		return 64;
	}

	/**
	 * The tile must still stand in the world and the player be within 8 blocks of its centre.
	 */
	public boolean a(ih player) {
		// Measured from the block centre. The squared distance is compared with 64 = 8 * 8, so no
		// square root is needed; exactly 8 blocks still passes.
		double dx = player.bm - (l + 0.5D);
		double dy = player.bn - (m + 0.5D);
		double dz = player.bo - (n + 0.5D);

		return k.b(l, m, n) == this && dx * dx + dy * dy + dz * dz <= 64.0D;
	}

	/**
	 * For each side set to the group, moves up to max of the slot into the adjacent inventory, or
	 * else into an adjacent pipe. Returns true if anything moved.
	 */
	public boolean sendItem(int group, int slot, int max) {
		boolean sent = false;

		// Stops once the slot empties, so later sides in the group get nothing.
		for (int side = 0; side < 6 && inventory[slot] != null; side++) {
			if (sideConfig[side] != group)
				continue;

			kp items = inventory[slot].j();
			items.a = Math.min(max, items.a);
			int count = items.a;
			int left;

			if (Utils.isAdjacentInventory(this, side))
				left = Utils.addToInventory(this, side, items);
			else
				left = Utils.addToPipeEntry(this, side, items) ? 0 : count;

			// Only the accepted amount leaves the slot. For example, count 6 with 2 left removes
			// 4.
			if (left < count) {
				inventory[slot].a -= count - left;

				// The slot is set to null at zero, so later sides see it empty.
				if (inventory[slot].a <= 0)
					inventory[slot] = null;

				sent = true;
			}
		}
		return sent;
	}

	@Override
	public void a(ph data) {
		super.a(data);

		for (int i = 0; i < c(); i++) {
			ph slot = data.getCompoundTag("Slot" + i);

			// A missing Slot tag leaves that slot as it was; b() writes no tag for an empty slot.
			if (slot != null)
				inventory[i] = new kp(slot.f("id"), slot.f("Count"), slot.f("Damage"));
		}
	}

	@Override
	public void b(ph data) {
		super.b(data);

		for (int i = 0; i < c(); i++) {
			if (inventory[i] == null)
				continue;

			ph slot = new ph();
			slot.a("id", inventory[i].c);
			slot.a("Count", inventory[i].a);
			slot.a("Damage", inventory[i].h());
			data.setCompoundTag("Slot" + i, slot);
		}
	}
}
