/*
 * Runs a powered machine, registered as factory 5, that melts items from slot 1 into a lava tank
 * and pushes that lava to neighbouring liquid containers. Each q_ call first moves lava out, to a
 * matching item in slot 1 and then to permitted neighbours. While canProcess holds, it then loads
 * a new item once rockBurnTime has run out and spends energy from powerProvider. The spent energy,
 * multiplied by the item's rockMeltQty, is added to operationEnergy and taken off rockBurnTime,
 * and each energyPerOperation reached adds 500 lava. fill refuses all input, and empty drains the
 * tank for outside callers.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.ISidedInventory;

import unnamed.ew;
import unnamed.ff;
import unnamed.id;
import unnamed.kp;
import unnamed.ph;
import unnamed.qj;

public final class TileLavaGen extends TileFactoryPowered implements ISidedInventory, ILiquidContainer
{
	/**
	 * Recomputes factory 5's energy tables from a new per-item energy. The default of 20000 gives
	 * 10000 per operation, maxEnergy 20000, maxIntensityEnergy 10000, maxTickEnergy 40 and
	 * energyRamp 250. lavaMJ must be at least 500 so that maxTickEnergy, the divisor of
	 * energyRamp, is not 0.
	 */
	public static void updateLavaMJ(int lavaMJ)
	{
		lavaEnergy = lavaMJ;

		energyPerOperation[5] = lavaEnergy / 2;
		maxEnergy[5] = lavaEnergy;
		maxIntensityEnergy[5] = maxEnergy[5] * 50 / 100;
		maxTickEnergy[5] = energyPerOperation[5] / 250;
		energyRamp[5] = maxIntensityEnergy[5] / maxTickEnergy[5];
	}

	/**
	 * The energy one melted item supplies. It is added to rockBurnTime when an item is loaded and
	 * is the divisor in getProgressScaled.
	 */
	static int lavaEnergy = 20000;
	static final int MAX_LIQUID = 10000;

	static
	{
		nameList[5] = "factory.lavaGen";
		lightValue[5] = 15;
		numGroup[5] = 3;

		startGroup[5][0] = 0;
		startGroup[5][1] = 1;
		startGroup[5][2] = 1;

		sizeGroup[5][0] = 0;
		sizeGroup[5][1] = 1;
		sizeGroup[5][2] = 1;

		// Textures
		sideTex[5][0] = 0;
		sideTex[5][1] = 1;
		sideTex[5][2] = 7;

		showGroup[5][0] = false;
		showGroup[5][1] = true;
		showGroup[5][2] = true;

		// Same formulas as updateLavaMJ, applied to the starting lavaEnergy.
		energyPerOperation[5] = lavaEnergy / 2;
		maxEnergy[5] = lavaEnergy;
		maxIntensityEnergy[5] = maxEnergy[5] * 50 / 100;
		maxTickEnergy[5] = energyPerOperation[5] / 250;
		energyRamp[5] = maxIntensityEnergy[5] / maxTickEnergy[5];
	}

	int lavaQty = 0;
	/**
	 * rockBurnTime is the energy left in the item being melted, and rockMeltQty is that item's
	 * multiplier from TE_CraftingRegistry.
	 */
	int rockBurnTime = 0;
	int rockMeltQty = 0;

	public TileLavaGen()
	{
		factoryId = 5;
		sideConfig = new byte[] { 0, 0, 1, 1, 1, 1 };
		inventory = new kp[2];

		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		powerProvider.configurePowerPerdition(0, 1000);
	}

	@Override
	public boolean canProcess()
	{
		// A burning item lets processing continue with slot 1 empty. Otherwise slot 1 must hold an
		// item with a nonzero registry quantity. In both cases the tank must have room.
		if (rockBurnTime > 0)
		{
			// still melting the current rock, no new input needed
		}
		else if (inventory[1] == null)
		{
			return false;
		}
		else if (TE_CraftingRegistry.masterList.getLavaGenQty(inventory[1]) == 0) return false;

		if (lavaQty < MAX_LIQUID)
		{
			return true;
		}

		return false;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty)
	{
		int res = 0;

		// Drains up to quantityMax; for example, 300 stored with 1000 asked returns 300 and
		// empties the tank. With doEmpty false it only reports the amount.
		if (lavaQty - quantityMax >= 0)
		{
			res = quantityMax;

			if (doEmpty)
			{
				lavaQty -= quantityMax;
			}
		}
		else
		{
			res = lavaQty;

			if (doEmpty)
			{
				lavaQty = 0;
			}
		}

		return res;
	}

	@Override
	public int fill(Orientations from, int quantity, int liquidId, boolean doFill)
	{
		return 0;
	}

	@Override
	public void getGuiNetworkData(int index, int value)
	{
		switch (index)
		{
		case 0:
			operationEnergy = value;
			break;
		case 1:
			powerProvider.energyStored = value;
			break;
		case 2:
			lavaQty = value;
			break;
		case 3:
			rockBurnTime = value;
			break;
		}
	}

	@Override
	public int getLiquidId()
	{
		return TE_DefaultProps.LAVA_ID;
	}

	@Override
	public int getLiquidQuantity()
	{
		return lavaQty;
	}

	public int getLiquidScaled(int liquidId, int maxScale)
	{
		if (liquidId == TE_DefaultProps.LAVA_ID)
		{
			// The clamp is needed because lavaQty can pass 10000 by up to 499 after a 500
			// addition, which canProcess allows whenever the tank was below MAX_LIQUID.
			if (lavaQty >= MAX_LIQUID)
			{
				return maxScale;
			}
			else
			{
				return lavaQty * maxScale / MAX_LIQUID;
			}
		}

		return 0;
	}

	@Override
	public LiquidSlot[] getLiquidSlots()
	{
		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.LAVA_ID, lavaQty, MAX_LIQUID) };
	}

	@Override
	public int getPowerCur()
	{
		// Reports the draw q_ would pick: energyStored / energyRamp, held between 1 and
		// maxTickEnergy. For example, 5000 stored at a ramp of 250 gives 20. It reports 0 when the
		// machine is idle or blocked.
		return isActive && canProcess() ? (int) powerProvider.energyStored / energyRamp[factoryId] < 1 ? 1
				: Math.min((int) powerProvider.energyStored / energyRamp[factoryId], maxTickEnergy[factoryId]) : 0;
	}

	@Override
	public int getProgressScaled(int i)
	{
		if (rockBurnTime == 0) return 0;

		// The share of lavaEnergy already burnt; for example, 15000 left of 20000 with i = 24
		// gives 6.
		return (lavaEnergy - rockBurnTime) * i / lavaEnergy;
	}

	@Override
	public void a(ph data)
	{
		super.a(data);

		lavaQty = data.f("LavaQty");
		rockBurnTime = data.f("BurnTime");
		rockMeltQty = data.f("MeltQty");
	}

	@Override
	public void sendGuiNetworkData(ew container, ff iCrafting)
	{
		iCrafting.a(container, 0, operationEnergy);
		// Index order matches getGuiNetworkData, and energyStored is truncated to an int.
		iCrafting.a(container, 1, (int) powerProvider.energyStored);
		iCrafting.a(container, 2, lavaQty);
		iCrafting.a(container, 3, rockBurnTime);
	}

	@Override
	public void q_()
	{
		boolean invUpdate = false;

		if (k.F) return;

		boolean curActive = isActive;

		// Slot 1 holding id.av is swapped for a new id.ax item only once a full BUCKET_VOLUME is
		// in the tank.
		if (inventory[1] != null && inventory[1].c == id.av.bP && lavaQty >= ThermalExpansionAPI.BUCKET_VOLUME)
		{
			lavaQty -= ThermalExpansionAPI.BUCKET_VOLUME;
			inventory[1] = new kp(id.ax);
		}
		// Offers 20 lava per call to each neighbour, in Orientations order 0 to 5, whose
		// sideConfig entry is positive. It subtracts what each accepts and stops once the tank is
		// under 20. With the default sideConfig, sides 0 and 1 are skipped.
		if (lavaQty >= 20)
		{
			for (int i = 0; i < 6; i++)
			{
				// The neighbour is this position moved one step along orientation i, and fill is
				// called with the reversed orientation.
				Position position = new Position(l, m, n, Orientations.values()[i]);
				position.moveForwards(1.0D);

				int x = (int) position.x;
				int y = (int) position.y;
				int z = (int) position.z;

				qj tile = k.b(x, y, z);
				if (tile instanceof ILiquidContainer && sideConfig[i] > 0)
				{
					int transferred = ((ILiquidContainer) tile).fill(position.orientation.reverse(), 20,
							TE_DefaultProps.LAVA_ID, true);

					lavaQty -= transferred;

					if (lavaQty < 20)
					{
						break;
					}
				}
			}
		}
		// Unless redstoneDisable is set, a mismatch between k.x(l, m, n) and redstoneState stops
		// work and drops partial operationEnergy, while rockBurnTime is kept.
		if (!redstoneDisable && k.x(l, m, n) != redstoneState)
		{
			operationEnergy = 0;
			isActive = false;
		}
		else
		{
			// Loads a new item only when the previous one is spent. Here canProcess guarantees
			// slot 1 holds a registered item. Adding lavaEnergy rather than assigning it carries
			// any overshoot below 0 into the new item.
			if (rockBurnTime <= 0 && canProcess())
			{
				rockMeltQty = TE_CraftingRegistry.masterList.getLavaGenQty(inventory[1]);
				if (inventory[1] != null)
				{
					inventory[1].a--;
					if (inventory[1].a == 0)
					{
						inventory[1] = null;
					}
				}
				rockBurnTime += lavaEnergy;
				invUpdate = true;
			}
			if (canProcess())
			{
				// The draw is energyStored / energyRamp, clamped to the range 1 to maxTickEnergy.
				int energyToUse = (int) powerProvider.energyStored / energyRamp[factoryId];

				if (energyToUse > maxTickEnergy[factoryId])
				{
					energyToUse = maxTickEnergy[factoryId];
				}
				if (energyToUse < 1)
				{
					energyToUse = 1;
				}
				float energy = powerProvider.useEnergy(energyToUse, energyToUse, true);

				if (energy > 0)
				{
					// Energy counts rockMeltQty times over: 40 energy with a multiplier of 2 adds
					// 80 to operationEnergy and takes 80 from rockBurnTime. The multiplier
					// therefore speeds melting, while each 20000 item still yields about two 500
					// additions at 10000 per operation.
					int modEnergy = (int) energy * rockMeltQty;
					operationEnergy += modEnergy;
					rockBurnTime -= modEnergy;

					if (operationEnergy >= energyPerOperation[factoryId])
					{
						lavaQty += 500;
						// The remainder carries into the next operation only if processing can go
						// on; otherwise both the progress and the current item's burn are cleared.
						if (canProcess())
						{
							operationEnergy %= energyPerOperation[factoryId];
						}
						else
						{
							operationEnergy = 0;
							rockBurnTime = 0;
						}
						invUpdate = true;
					}
					// Each successful draw restarts the wait, so without energy the machine stays
					// active until markTimeIfDelay(k, 200) returns true.
					powerProvider.timeTracker.markTime(k);
					isActive = true;
				}
				else if (powerProvider.timeTracker.markTimeIfDelay(k, 200))
				{
					operationEnergy = 0;
					isActive = false;
				}
			}
			else
			{
				operationEnergy = 0;
				isActive = false;
			}
		}
		if (invUpdate)
		{
			G_();
		}
		if (curActive != isActive)
		{
			needsUpdate = true;
		}
		super.q_();
	}

	@Override
	public void b(ph data)
	{
		super.b(data);

		data.a("LavaQty", lavaQty);
		data.a("BurnTime", rockBurnTime);
		data.a("MeltQty", rockMeltQty);
	}
}
