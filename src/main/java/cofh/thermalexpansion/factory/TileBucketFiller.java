/*
 * Holds one liquid, tracked as liquidId and liquidQty up to MAX_LIQUID, and turns the stack in
 * inventory[0] into the registry's bucket-filler output in inventory[1]. fill() is the only way
 * liquid enters, and empty() always returns 0. q_ returns at once when k.F is true. Otherwise,
 * whenever k.o() is a multiple of 50, q_ calls sendItem(2, 1, 1) and runs processItem if
 * canProcess agrees. Each side's sideConfig group picks its texture and which inventory range it
 * exposes.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.TileReconfigInventory;
import cofh.thermalexpansion.mod_ThermalExpansionFactory;

import forge.ISidedInventory;

import unnamed.ew;
import unnamed.ff;
import unnamed.ih;
import unnamed.kp;
import unnamed.ph;

public final class TileBucketFiller extends TileReconfigInventory implements
		ISidedInventory, ILiquidContainer {

	/**
	 * These per-group tables are indexed by a side's sideConfig value, 0–2. Only group 1 is an
	 * input, and it exposes entry 0. Group 2 starts at entry 1, but because INPUT_GROUP is false
	 * for it, getSizeInventorySide reports 0.
	 */
	static final byte NUM_GROUP = 3;
	static final byte START_GROUP[] = { 0, 0, 1 };
	static final byte SIZE_GROUP[] = { 0, 1, 1 };
	static final byte SIDE_TEX[] = { 0, 1, 4 };
	static final boolean INPUT_GROUP[] = { false, true, false };

	static final int MAX_LIQUID = 10000;

	/**
	 * A liquidId of 0 marks the tank empty: fill() then takes any id, and q_ resets the id to 0
	 * once liquidQty reaches 0.
	 */
	int liquidId = 0;
	int liquidQty = 0;

	public TileBucketFiller() {

		sideConfig = new byte[] { 0, 0, 2, 2, 2, 2 };
		inventory = new kp[2];
	}

	public boolean canProcess() {

		if (inventory[0] == null)
			return false;

		kp output = TE_CraftingRegistry.masterList
				.getBucketFillerOutput(inventory[0], liquidId);
		if (output == null)
			return false;
		int reqLiquidQty = TE_CraftingRegistry.masterList.getBucketFillerQty(
				inventory[0], liquidId);
		if (reqLiquidQty > liquidQty)
			return false;

		if (inventory[1] == null)
			return true;

		if (!inventory[1].a(output))
			return false;

		int result = inventory[1].a + output.a;
		return result <= a()
				&& result <= output.b();
	}

	@Override
	public void a(ph data) {

		super.a(data);

		liquidId = data.f("LiquidId");
		liquidQty = data.f("LiquidQty");
	}

	@Override
	public void b(ph data) {

		super.b(data);

		data.a("LiquidId", liquidId);
		data.a("LiquidQty", liquidQty);
	}

	@Override
	public boolean decrSide(int side) {

		if (side == facing)
			return false;
		// Adding NUM_GROUP - 1 and taking the remainder steps back one group with wraparound: 0
		// becomes 2, and 2 becomes 1.
		sideConfig[side] += NUM_GROUP - 1;
		sideConfig[side] %= NUM_GROUP;
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {

		return 0;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		int res = 0;

		if (liquidId == 0 || liquidId == id) {
			liquidId = id;
			// For example, with 9500 held and 1000 offered, the else branch returns 500 and, when
			// doFill is true, sets liquidQty to 10000. A different non-zero id gets 0.
			if (liquidQty + quantity <= MAX_LIQUID) {
				res = quantity;
				if (doFill)
					liquidQty += quantity;
			} else {
				res = (MAX_LIQUID - liquidQty);
				if (doFill)
					liquidQty = MAX_LIQUID;
			}
		}

		return res;
	}

	@Override
	public int getBlockTexture(int side) {

		// Side 0 adds nothing to the table value, side 1 adds 16 and other non-facing sides add
		// 32. For example, a side in group 2 gives 4 + 32 = 36.
		if (side == 0)
			return SIDE_TEX[sideConfig[0]];
		else if (side == 1)
			return SIDE_TEX[sideConfig[1]] + 16;
		// The Bucket Filler never becomes active, so its front has no active texture.
		return side != facing ? SIDE_TEX[sideConfig[side]] + 32 : 48 + 8;
	}

	public void getGuiNetworkData(int index, int value) {

		switch (index) {
		case 0:
			liquidId = value;
			return;
		case 1:
			liquidQty = value;
			return;
		}
	}

	@Override
	public String getInvName() {

		return "Bucket Filler";

	}

	@Override
	public int getLiquidId() {

		return liquidId;
	}

	@Override
	public int getLiquidQuantity() {

		return liquidQty;
	}

	@Override
	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(liquidId, liquidQty,
				MAX_LIQUID) };
	}

	@Override
	public boolean incrSide(int side) {

		if (side == facing)
			return false;
		sideConfig[side]++;
		sideConfig[side] %= NUM_GROUP;
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean openGui(ih player) {

		player.openGui(mod_ThermalExpansionFactory.instance, 8, k, l, m, n);
		return true;
	}

	@Override
	public int getNumSides() {

		return NUM_GROUP;
	}

	@Override
	public int getSizeInventorySide(int side) {

		if (INPUT_GROUP[sideConfig[side]])
			return SIZE_GROUP[sideConfig[side]];
		else
			return 0;
	}

	@Override
	public int getStartInventorySide(int side) {

		return START_GROUP[sideConfig[side]];
	}

	public void processItem() {

		// processItem queries the registry again after canProcess, so both must use the same
		// inventory[0] and liquidId. The stored liquid drops by the registry quantity before the
		// output is placed.
		if (canProcess()) {
			kp output = TE_CraftingRegistry.masterList
					.getBucketFillerOutput(inventory[0], liquidId);
			int reqLiquidQty = TE_CraftingRegistry.masterList
					.getBucketFillerQty(inventory[0], liquidId);
			liquidQty -= reqLiquidQty;

			if (inventory[1] == null) {
				inventory[1] = output.j();
			} else if (inventory[1].a(output))
				inventory[1].a += output.a;

			inventory[0].a--;
			if (inventory[0].a <= 0) {
				inventory[0] = null;
			}
		}
	}

	public void sendGuiNetworkData(ew container, ff iCrafting) {

		iCrafting.a(container, 0, liquidId);
		iCrafting.a(container, 1, liquidQty);
	}

	@Override
	public void setFacing(int side) {

		facing = (byte) side;
		// Only the facing, opposite and left sides are reset here; the other sides keep their
		// groups.
		sideConfig[side] = 0;
		sideConfig[ThermalExpansionAPI.SIDE_OPPOSITE[side]] = 1;
		sideConfig[ThermalExpansionAPI.SIDE_LEFT[side]] = 1;
	}

	@Override
	public void q_() {

		boolean invUpdate = false;

		if (k.F)
			return;

		if (k.o() % 50 == 0) {

			sendItem(2, 1, 1);

			if (canProcess()) {
				processItem();
				invUpdate = true;
			}
		}
		// This runs on every q_ call that gets past k.F, not only every 50th, so an emptied tank
		// drops its liquid id right away.
		if (liquidQty == 0)
			liquidId = 0;

		if (invUpdate)
			G_();
		super.q_();
	}

}
