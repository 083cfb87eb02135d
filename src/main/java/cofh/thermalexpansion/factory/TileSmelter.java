/*
 * Defines a powered factory tile that combines two input slots into a primary result, spread over
 * slots 4 and 5, and an occasional secondary result in slot 3. Recipes are looked up in
 * TE_CraftingRegistry.masterList with the inputs in either order. The static block fills the
 * shared per-factory tables at index 3, which factoryId selects. Each q_ call periodically passes
 * the output slots to sendItem and draws a ramped amount of energy. Once operationEnergy reaches
 * energyPerOperation it calls processItem, which relies on canProcess having confirmed room for
 * the results.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import forge.ISidedInventory;

import unnamed.kp;

public final class TileSmelter extends TileFactoryPowered implements ISidedInventory {

	static {
		nameList[3] = "factory.smelter";
		lightValue[3] = 15;
		numGroup[3] = 8;
		
		startGroup[3][0] = 0;
		startGroup[3][1] = 1;
		startGroup[3][2] = 3;		// Secondary
		startGroup[3][3] = 4;
		startGroup[3][4] = 3;		// Output
		startGroup[3][5] = 1;
		startGroup[3][6] = 2;		// Player
		startGroup[3][7] = 3;		// Player
		
		sizeGroup[3][0] = 0;		// Placeholder
		sizeGroup[3][1] = 2;
		sizeGroup[3][2] = 1;		// Secondary
		sizeGroup[3][3] = 2;
		sizeGroup[3][4] = 3;		// Output
		sizeGroup[3][5] = 1;
		sizeGroup[3][6] = 1;		// Player
		sizeGroup[3][7] = 3;		// Player
		
		sideTex[3][0] = 0;
		sideTex[3][1] = 1;
		sideTex[3][2] = 2;
		sideTex[3][3] = 3;
		sideTex[3][4] = 4;
		sideTex[3][5] = 5;
		sideTex[3][6] = 6;
		sideTex[3][7] = 7;
		
		showGroup[3][0] = false;	// Placeholder
		showGroup[3][1] = true;
		showGroup[3][2] = false;	// Secondary
		showGroup[3][3] = false;
		showGroup[3][4] = false;	// Output
		showGroup[3][5] = true;
		showGroup[3][6] = true;		// Player Input
		showGroup[3][7] = true;		// Player Output
		
		// The energy figures derive from 450 per operation: maxEnergy is 28800, maxIntensityEnergy
		// is 14400 and maxTickEnergy is 9. energyRamp is 14400 / 8 = 1800, the amount of stored
		// energy that adds one unit to the per-tick draw in q_.
		energyPerOperation[3] = 450;
		maxEnergy[3] = energyPerOperation[3] * 64;
		maxIntensityEnergy[3] = maxEnergy[3] * 50 / 100;
		maxTickEnergy[3] = energyPerOperation[3] / 50;
		
		energyRamp[3] = maxIntensityEnergy[3] / (maxTickEnergy[3] - 1);
	}
	
	/**
	 * Upper bound for tileRandom.nextInt in processItem, so a recipe chance of 30 succeeds when
	 * the roll is 0 to 29, which is 30 times in 100.
	 */
	static int secondaryChance = 100;
	
	public TileSmelter() {
		
		factoryId = 3;
		sideConfig = new byte[] { 0, 2, 3, 3, 3, 3 };
		inventory = new kp[6];
		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		// Passes ten times maxTickEnergy (90) and maxEnergy (28800) as the provider limits.
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		powerProvider.configurePowerPerdition(0, 1000);
	}

	@Override
	public boolean canProcess() {

		// With both input slots empty no recipe can match.
		if (inventory[1] == null && inventory[2] == null)
			return false;

		// Recipes are tried with slots 1 and 2 in both orders, so the two inputs may sit either
		// way round.
		kp primaryItem = TE_CraftingRegistry.masterList.getSmelterPrimary(inventory[1], inventory[2]);

		if (primaryItem == null)
			primaryItem = TE_CraftingRegistry.masterList.getSmelterPrimary(inventory[2], inventory[1]);

		kp secondaryItem = TE_CraftingRegistry.masterList.getSmelterSecondary(inventory[1], inventory[2]);

		if (secondaryItem == null)
			secondaryItem = TE_CraftingRegistry.masterList.getSmelterSecondary(inventory[2], inventory[1]);

		if (primaryItem == null)
			return false;

		// An occupied slot 3 must accept the secondary result and stay within b() after adding its
		// a; an empty slot 3 always has room.
		if (secondaryItem != null && inventory[3] != null) {
			if (!inventory[3].a(secondaryItem))
				return false;

			int result = inventory[3].a + secondaryItem.a;

			if (result > secondaryItem.b())
				return false;
		}
		// One empty output slot is enough, since processItem can then place the whole primary
		// result there.
		if (inventory[4] == null || inventory[5] == null) {
			return true;
		} else if (inventory[4].a(primaryItem) || inventory[5].a(primaryItem)) {
			if (!inventory[4].a(primaryItem)) {
				int result = inventory[5].a + primaryItem.a;
				return result <= primaryItem.b();
			} else if (!inventory[5].a(primaryItem)) {
				int result = inventory[4].a + primaryItem.a;
				return result <= primaryItem.b();
			} else {
				// When both slots hold the result, their combined a plus the new a must fit within
				// two b() limits, because processItem spills from slot 4 into slot 5.
				int result = inventory[4].a + inventory[5].a + primaryItem.a;
				return result <= primaryItem.b() * 2;
			}
		} else {
			return false;
		}
	}

	public void processItem() {

		if (canProcess()) {
			kp primaryItem = TE_CraftingRegistry.masterList.getSmelterPrimary(inventory[1], inventory[2]);
			if (primaryItem == null)
				primaryItem = TE_CraftingRegistry.masterList.getSmelterPrimary(inventory[2], inventory[1]);

			kp secondaryItem = TE_CraftingRegistry.masterList.getSmelterSecondary(inventory[1], inventory[2]);

			if (secondaryItem == null)
				secondaryItem = TE_CraftingRegistry.masterList.getSmelterSecondary(inventory[2], inventory[1]);

			// Slot 4 is filled first. Slot 5 gets the result only when slot 4 holds something
			// else, or it takes the overflow beyond b(), or beyond a() when the sum exceeds that.
			// For example, if b() is 64, slot 4 holds 63 and the result's a is 2, then firstStack
			// is 1 and slot 5 receives 1.
			if (inventory[4] == null)
				inventory[4] = primaryItem.j();
			else if (inventory[4].a(primaryItem)) {
				int result = inventory[4].a + primaryItem.a;

				if (result <= a()) {
					if (result <= primaryItem.b())
						inventory[4].a += primaryItem.a;
					else {
						int firstStack = primaryItem.b() - inventory[4].a;
						inventory[4].a += firstStack;
						if (inventory[5] == null) {
							inventory[5] = primaryItem.j();
							inventory[5].a = primaryItem.a - firstStack;
						} else
							inventory[5].a += primaryItem.a - firstStack;
					}
				} else {
					int firstStack = a() - inventory[4].a;
					inventory[4].a += firstStack;
					if (inventory[5] == null) {
						inventory[5] = primaryItem.j();
						inventory[5].a = primaryItem.a - firstStack;
					} else
						inventory[5].a += primaryItem.a - firstStack;
				}
			} else if (inventory[5] == null)
				inventory[5] = primaryItem.j();
			else
				inventory[5].a += primaryItem.a;

			if (secondaryItem != null) {
				// A zero chance triggers a second lookup in the reverse order, matching how the
				// recipe itself was found.
				int secondaryItemChance = TE_CraftingRegistry.masterList.getSmelterSecondaryChance(inventory[1], inventory[2]);

				if (secondaryItemChance == 0)
					secondaryItemChance = TE_CraftingRegistry.masterList.getSmelterSecondaryChance(inventory[2], inventory[1]);

				if (tileRandom.nextInt(secondaryChance) < secondaryItemChance) {
					if (inventory[3] == null)
						inventory[3] = secondaryItem.j();
					else if (inventory[3].a(secondaryItem))
						inventory[3].a += secondaryItem.a;
				}
			}
			// One is taken from each input slot's a per operation, and a slot is cleared when its
			// a reaches zero.
			inventory[1].a--;

			if (inventory[1].a <= 0)
				inventory[1] = null;

			inventory[2].a--;

			if (inventory[2].a <= 0)
				inventory[2] = null;

			// These final clamps keep each output slot's a at or below its b(), whatever the
			// additions above produced.
			if (inventory[3] != null && inventory[3].a > inventory[3].b())
				inventory[3].a = inventory[3].b();

			if (inventory[4] != null && inventory[4].a > inventory[4].b())
				inventory[4].a = inventory[4].b();

			if (inventory[5] != null && inventory[5].a > inventory[5].b())
				inventory[5].a = inventory[5].b();
		}
	}

	@Override
	public void q_() {

		boolean invUpdate = false;

		// Nothing runs while k.F is set, including the energy draw.
		if (k.F)
			return;

		boolean curActive = isActive;

		if (redstoneDisable || k.x(l, m, n) == redstoneState) {
			
			// When k.o() is a multiple of 50, the output slots 3, 4 and 5 are passed to sendItem.
			// Side 4 is used for all of them when hasSide(4) holds; otherwise slot 3 goes to side
			// 2 and slots 4 and 5 go to side 3. The slot 5 call is made when the slot 4 call
			// returns false.
			if (k.o() % 50 == 0) {
				if (hasSide(4)) {
					sendItem(4, 3, 4);
					if (!sendItem(4, 4, 4))
						sendItem(4, 5, 4);
					else if (!sendItem(4, 4, 4))
						sendItem(4, 5, 4);
				} else {
					sendItem(2, 3, 4);
					if (!sendItem(3, 4, 4))
						sendItem(3, 5, 4);
					else if (!sendItem(3, 4, 4))
						sendItem(3, 5, 4);
				}
			}
			if (canProcess() && powerProvider.energyStored >= 0) {
				
				// The draw ramps with stored energy as 1 + stored / 1800, capped at 9. So 3600
				// stored draws 3 per tick and 14400 or more draws 9; at 9 per tick one 450-energy
				// operation takes 50 ticks.
				int energyToUse = 1 + (int) powerProvider.energyStored / energyRamp[factoryId];

				if (energyToUse > maxTickEnergy[factoryId])
					energyToUse = maxTickEnergy[factoryId];

				float energy = powerProvider.useEnergy(energyToUse, energyToUse, true);

				if (energy > 0) {
					operationEnergy += (int) energy;
					if (operationEnergy >= energyPerOperation[factoryId]) {
						processItem();
						// Leftover energy carries into the next operation only while another can
						// start; otherwise it is discarded.
						if (canProcess())
							operationEnergy = operationEnergy % energyPerOperation[factoryId];
						else
							operationEnergy = 0;

						invUpdate = true;
					}
					// Time is marked on each successful draw, so after the provider yields
					// nothing, isActive is cleared only once markTimeIfDelay(k, 200) returns true.
					powerProvider.timeTracker.markTime(k);
					isActive = true;
				} else if (powerProvider.timeTracker.markTimeIfDelay(k, 200))
					isActive = false;
			} else {
				// Partial progress is lost whenever processing cannot continue, or when the
				// redstone check fails.
				operationEnergy = 0;
				isActive = false;
			}
		} else {
			operationEnergy = 0;
			isActive = false;
		}
		if (invUpdate)
			G_();
		
		// needsUpdate is raised only when the active state changes, not on every tick.
		if (curActive != isActive)
			needsUpdate = true;
		
		super.q_();
	}
}
