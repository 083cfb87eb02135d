/*
 * Static helpers that push an item stack into the block one step from a tile on side index from,
 * found by moving a Position at the tile's l, m, n forward one block toward
 * Orientations.values()[from]. addToInventory fills slots through tryAdding, addToPipeEntry hands
 * the whole stack to a pipe entry, and isAdjacentInventory tests for slots there. The passed stack
 * is changed in place.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.api.tools.IToolWrench;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;

import forge.ISidedInventory;

import unnamed.ge;
import unnamed.id;
import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.qj;

public class Utils {
	/**
	 * Returns the count still left, which is 0 once all items are placed. If there is no inventory
	 * next door, the original count comes back.
	 */
	public static int addToInventory(qj tile, int from, kp items) {
		int qty = items.a;
		ge world = tile.k;
		Position pos = new Position(tile.l, tile.m, tile.n, Orientations.values()[from]);
		pos.moveForwards(1.0D);

		qj tileInventory = world.b((int) pos.x, (int) pos.y, (int) pos.z);

		if (tileInventory instanceof ISidedInventory) {
			ISidedInventory sidedInventory = (ISidedInventory) tileInventory;
			// Only the slots exposed to the opposite side are used, since that is the face the
			// neighbour turns toward this tile.
			int start = sidedInventory.getStartInventorySide(ThermalExpansionAPI.SIDE_OPPOSITE[from]);
			int end = start + sidedInventory.getSizeInventorySide(ThermalExpansionAPI.SIDE_OPPOSITE[from]);

			for (int i = start; i < end; i++) {
				if (tryAdding(sidedInventory, i, items) == null)
					return 0;

				// tryAdding lowers items.a on a partial merge, so qty is refreshed; 40 items into
				// a slot holding 50 of 64 leave 26.
				qty = items.a;
			}
		} else if (tileInventory instanceof ni) {
			ni inventory = (ni) tileInventory;
			int end = inventory.c();

			for (int i = 0; i < end; i++) {
				if (tryAdding(inventory, i, items) == null)
					return 0;

				qty = items.a;
			}
		}

		return qty;
	}

	public static boolean addToPipeEntry(qj tile, int from, kp items) {
		ge world = tile.k;
		Position pos = new Position(tile.l, tile.m, tile.n, Orientations.values()[from]);
		Position entityPos = new Position(tile.l, tile.m, tile.n, Orientations.values()[from]);
		pos.moveForwards(1.0D);

		qj pipeEntry = world.b((int) pos.x, (int) pos.y, (int) pos.z);

		if (pipeEntry instanceof IPipeEntry) {
			if (((IPipeEntry) pipeEntry).acceptItems()) {
				entityPos.x += 0.5F;
				entityPos.y += 0.25F;
				entityPos.z += 0.5F;

				entityPos.moveForwards(0.5D);
				EntityPassiveItem entity = new EntityPassiveItem(world, entityPos.x, entityPos.y, entityPos.z, items);
				((IPipeEntry) pipeEntry).entityEntering(entity, entityPos.orientation);
				// Zeroing the count shows the whole stack was taken; on false the stack is
				// untouched.
				items.a = 0;
				return true;
			}
		}

		return false;
	}

	public static boolean isAdjacentInventory(qj tile, int from) {
		ge world = tile.k;
		Position pos = new Position(tile.l, tile.m, tile.n, Orientations.values()[from]);
		pos.moveForwards(1.0D);

		qj tileInventory = world.b((int) pos.x, (int) pos.y, (int) pos.z);

		// A sided inventory offering no slots to this face is rejected before the general
		// slot-count test.
		if ((tileInventory instanceof ISidedInventory) && (((ISidedInventory) tileInventory).getSizeInventorySide(ThermalExpansionAPI.SIDE_OPPOSITE[from]) <= 0))
			return false;
		if ((tileInventory instanceof ni) && (((ni) tileInventory).c() > 0))
			return true;

		return false;
	}

	public static boolean isHoldingWrench(ih player) {
		if (player.U() == null)
			return false;
		if (player.U().a() instanceof IToolWrench)
			return true;
		return false;
	}

	/**
	 * Returns null when everything fit, else items with a lowered by what was placed. An empty
	 * slot takes a copy of the whole stack, and a stack differing in a() or h() takes nothing.
	 */
	public static kp tryAdding(ni inventory, int slot, kp items) {
		kp stack = inventory.g_(slot);

		if (stack == null) {
			stack = items.j();
			inventory.a(slot, stack);
		} else {
			if ((stack.a() != items.a()) || (stack.h() != items.h()))
				return items;

			// For example, with slot a at 50, b() at 64 and items at 20, the slot fills to 64 and
			// items drops to 6.
			if (items.a + stack.a > stack.b()) {
				int stackDiff = stack.b() - stack.a;
				stack.a = stack.b();
				items.a -= stackDiff;
				inventory.a(slot, stack);
				return items;
			}

			stack.a += items.a;
			inventory.a(slot, stack);
		}

		return null;
	}
}
