/*
 * Implements a water-producing tile that fills its internal tank from adjacent water. It empties
 * the tank into neighbouring liquid containers and into slot 0. Each q_ call first pushes up to 20
 * units per enabled side, then exchanges the item in slot 0, then counts horizontal water
 * neighbours and adds water at a rate set by that count. fill accepts nothing, so water leaves
 * only through empty and the pushes in q_. waterQty and processTime are saved in NBT, and together
 * with numAdjacentSources they are mirrored to the GUI.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.ISidedInventory;

import unnamed.ew;
import unnamed.ff;
import unnamed.id;
import unnamed.kp;
import unnamed.lt;
import unnamed.ph;
import unnamed.qj;

public final class TileWaterGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer {

	static {
		nameList[7] = "factory.waterGen";
		lightValue[7] = 7;
		numGroup[7] = 2;
		
		startGroup[7][0] = 0;
		startGroup[7][1] = 0;		// Water
		
		sizeGroup[7][0] = 0;		// Placeholder
		sizeGroup[7][1] = 1;		// Water
		
		sideTex[7][0] = 0;
		sideTex[7][1] = 7;
		
		showGroup[7][0] = false;	// Placeholder
		showGroup[7][1] = true;		// Water
	}
	
	/**
	 * Tank capacity in units; production stops once waterQty goes past it.
	 */
	final static int MAX_LIQUID = 10000;
	final static int MAX_SOURCES = 4;

	int processTime = 0;
	int waterQty = 0;
	int numAdjacentSources = 0;

	public TileWaterGen() {

		factoryId = 7;
		// Side 0 is set to 0, so q_ never pushes water through it; the other five sides push.
		sideConfig = new byte[] { 0, 1, 1, 1, 1, 1 };
		inventory = new kp[1];
	}

	@Override
	public boolean canProcess() {

		// Returns false when k.a(l, n) equals lt.j, regardless of the tank level.
		if (k.a(l, n) == lt.j)
			return false;

		if (waterQty <= MAX_LIQUID)
			return true;

		return false;
	}

	@Override
	public int empty(int empty, boolean doEmpty) {

		int res = 0;

		// Removes at most what is stored and returns that amount; with doEmpty false it only
		// reports it. For example, with 300 stored, asking for 500 returns 300.
		if (waterQty - empty >= 0) {
			res = empty;
			if (doEmpty)
				waterQty -= empty;
		} else {
			res = waterQty;
			if (doEmpty)
				waterQty = 0;
		}
		return res;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		return 0;
	}

	/**
	 * The indices match those sent by sendGuiNetworkData; unknown indices are ignored.
	 */
	public void getGuiNetworkData(int index, int value) {

		switch (index) {
		case 0:
			processTime = value;
			break;
		case 1:
			waterQty = value;
			break;
		case 2:
			numAdjacentSources = value;
			break;
		}
	}

	public int getIntensityScaled(int scale) {

		// Scales the source count over MAX_SOURCES: 3 sources with scale 16 gives 12. With one
		// source or none, a tile that can process shows one quarter.
		if (numAdjacentSources > 1)
			return numAdjacentSources * scale / MAX_SOURCES;
		else if (canProcess())
			return scale / MAX_SOURCES;
		else
			return 0;
	}

	@Override
	public int getLightValue() {

		// Lit while active, or when more than 9000 units are stored.
		return (isActive || waterQty > MAX_LIQUID - 1000) ? 7 : 0;
	}

	@Override
	public int getLiquidId() {

		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity() {

		return waterQty;
	}

	public int getLiquidScaled(int id, int scale) {

		// For example, 5000 units at scale 50 gives 25.
		if (id == TE_DefaultProps.WATER_ID)
			return waterQty * scale / MAX_LIQUID;
		else
			return 0;
	}

	@Override
	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int scale) {

		// processTime wraps at 1000 in q_, so this runs from 0 up to just under scale.
		return processTime * scale / 1000;
	}

	@Override
	public void a(ph nbtTags) {

		super.a(nbtTags);
		// numAdjacentSources is not stored; q_ recounts it each tick.
		processTime = nbtTags.f("procTime");
		waterQty = nbtTags.f("waterQty");
	}

	public void sendGuiNetworkData(ew container, ff iCrafting) {

		iCrafting.a(container, 0, processTime);
		iCrafting.a(container, 1, waterQty);
		iCrafting.a(container, 2, numAdjacentSources);
	}

	@Override
	public void q_() {

		boolean invUpdate = false;
		if (k.F)
			return;
		
		boolean curActive = isActive;
		
		// Offers 20 units to each neighbouring liquid container on an enabled side and subtracts
		// what its fill accepts. The loop stops once fewer than 20 units remain.
		if (waterQty >= 20) {
			for (int side = 0; side < 6; side++) {
				Position p = new Position(l, m, n, Orientations.values()[side]);
				p.moveForwards(1.0);

				int x = (int) p.x;
				int y = (int) p.y;
				int z = (int) p.z;

				qj tile = k.b(x, y, z);

				if (tile instanceof ILiquidContainer && sideConfig[side] > 0) {
					waterQty -= ((ILiquidContainer) tile).fill(p.orientation.reverse(), 20, TE_DefaultProps.WATER_ID, true);
					if (waterQty < 20)
						break;
				}
			}
		}
		// A matching item in slot 0 is replaced by new kp(id.aw) at the cost of one BUCKET_VOLUME
		// of water.
		if (inventory[0] != null && inventory[0].c == id.av.bP && waterQty >= ThermalExpansionAPI.BUCKET_VOLUME) {
			waterQty -= ThermalExpansionAPI.BUCKET_VOLUME;
			inventory[0] = new kp(id.aw);
			invUpdate = true;
		}
		if (redstoneDisable || k.x(l, m, n) == redstoneState) {
			
			// Counts only the four horizontal neighbours at the same height whose k.a value equals
			// WATER_ID.
			numAdjacentSources = 0;
			if (k.a(l - 1, m, n) == TE_DefaultProps.WATER_ID)
				numAdjacentSources++;
			if (k.a(l + 1, m, n) == TE_DefaultProps.WATER_ID)
				numAdjacentSources++;
			if (k.a(l, m, n - 1) == TE_DefaultProps.WATER_ID)
				numAdjacentSources++;
			if (k.a(l, m, n + 1) == TE_DefaultProps.WATER_ID)
				numAdjacentSources++;

			if (canProcess()) {
				isActive = true;
				
				if (numAdjacentSources >= 2) {
					// Two or more sources add 20 each, limited to the free space: 3 sources with
					// 9950 stored add min(60, 50) = 50. Otherwise one unit is added per tick,
					// which can carry waterQty to 10001 and stop canProcess.
					int waterToAdd = Math.min(20 * numAdjacentSources, MAX_LIQUID - waterQty);
					waterQty += waterToAdd;
					processTime += waterToAdd;					
				} else {
					waterQty++;
					processTime++;
				}
				processTime %= 1000;
			} else
				isActive = false;
		} else
			isActive = false;

		if (invUpdate)
			G_();
		
		if (curActive != isActive)
			needsUpdate = true;
		
		super.q_();
	}

	@Override
	public void b(ph nbtTags) {

		super.b(nbtTags);
		nbtTags.a("procTime", processTime);
		nbtTags.a("waterQty", waterQty);
	}

}
