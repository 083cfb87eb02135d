/*
 * Runs a powered machine, registered as factory 0, that turns the item in slot 1 into its
 * getSmeltingResult output in slot 2. Each q_ call draws between 1 and maxTickEnergy from
 * powerProvider into operationEnergy. On reaching energyPerOperation it calls processItem, which
 * uses one input and adds the result. canProcess gates both steps, and its output check keeps the
 * stack sum within a() and within the result's b().
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import forge.ISidedInventory;

import unnamed.fx;
import unnamed.kp;

public final class TilePowFurnace extends TileFactoryPowered implements ISidedInventory
{
	static
	{
		nameList[0] = "factory.powFurnace";
		lightValue[0] = 15;
		numGroup[0] = 4;

		startGroup[0][0] = 0;
		startGroup[0][1] = 1;
		startGroup[0][2] = 2;
		startGroup[0][3] = 2;

		sizeGroup[0][0] = 0;
		sizeGroup[0][1] = 1;
		sizeGroup[0][2] = 1;
		sizeGroup[0][3] = 1;

		// Textures
		sideTex[0][0] = 0;
		sideTex[0][1] = 1;
		sideTex[0][2] = 4;
		sideTex[0][3] = 7;

		showGroup[0][0] = false;
		showGroup[0][1] = true;
		showGroup[0][2] = false;
		showGroup[0][3] = true;

		// 150 per item gives maxEnergy 9600, maxIntensityEnergy 4800, maxTickEnergy 3 and
		// energyRamp 4800 / 2 = 2400.
		energyPerOperation[0] = 150;
		maxEnergy[0] = energyPerOperation[0] * 64;
		maxIntensityEnergy[0] = maxEnergy[0] * 50 / 100;
		maxTickEnergy[0] = energyPerOperation[0] / 50;
		energyRamp[0] = maxIntensityEnergy[0] / (maxTickEnergy[0] - 1);
	}

	public TilePowFurnace()
	{
		factoryId = 0;
		sideConfig = new byte[] { 0, 0, 2, 2, 2, 2 };
		inventory = new kp[3];

		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		powerProvider.configurePowerPerdition(0, 1000);
	}

	@Override
	public boolean canProcess()
	{
		if (inventory[1] == null) return false;

		kp stack = fx.a().getSmeltingResult(inventory[1]);

		if (stack == null) return false;

		if (inventory[2] == null) return true;

		if (!inventory[2].a(stack)) return false;

		// For example, with 60 already in slot 2, a result of 1 passes only if 61 fits both a()
		// and stack.b().
		int result = inventory[2].a + stack.a;

		return result <= a() && result <= stack.b();
	}

	public void processItem()
	{
		if (canProcess())
		{
			kp stack = fx.a().getSmeltingResult(inventory[1]);

			if (inventory[2] == null)
			{
				inventory[2] = stack.j();
			}
			else if (inventory[2].a(stack))
			{
				inventory[2].a += stack.a;
			}

			// One input is used per operation, whatever the result's count.
			inventory[1].a--;

			if (inventory[1].a <= 0)
			{
				inventory[1] = null;
			}
		}
	}

	@Override
	public void q_()
	{
		boolean invUpdate = false;

		if (k.F) return;

		boolean curActive = isActive;

		if (!redstoneDisable && k.x(l, m, n) != redstoneState)
		{
			operationEnergy = 0;
			isActive = false;
		}
		else
		{
			// On every 50th value of k.o(), sendItem is called with 2, 2, 1; this is skipped while
			// redstone holds the machine.
			if (k.o() % 50 == 0)
			{
				sendItem(2, 2, 1);
			}
			if (canProcess())
			{
				// The 1 + term lets a nearly empty store still draw 1. Below 2400 stored the draw
				// is 1, from 2400 it is 2, and from 4800 it reaches the cap of 3, so an item takes
				// 50 to 150 powered calls.
				int energyToUse = 1 + (int) powerProvider.energyStored / energyRamp[factoryId];

				if (energyToUse > maxTickEnergy[factoryId])
				{
					energyToUse = maxTickEnergy[factoryId];
				}
				float energy = powerProvider.useEnergy(energyToUse, energyToUse, true);

				if (energy > 0)
				{
					operationEnergy += (int) energy;

					if (operationEnergy >= energyPerOperation[factoryId])
					{
						processItem();

						// Surplus energy carries over only if another item can follow; otherwise
						// progress is cleared.
						if (canProcess())
						{
							operationEnergy %= energyPerOperation[factoryId];
						}
						else
						{
							operationEnergy = 0;
						}
						invUpdate = true;
					}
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
}
