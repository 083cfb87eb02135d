/*
 * Runs the same cycle as TilePulverizer, but as factoryId 2 with the registry's sawmill lookups.
 * q_ checks redstone, calls sendItem for the outputs every 50 values of k.o(), draws energy from
 * the power provider and calls processItem once operationEnergy reaches 250. processItem places
 * the primary result in slots 3 and 4, rolls the secondary result into slot 2 and decrements input
 * slot 1. canProcess guards both the energy draw and processItem, and the static block supplies
 * row 2 of the shared tables the constructor and q_ read.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import forge.ISidedInventory;

import unnamed.kp;

public final class TileSawmill extends TileFactoryPowered implements ISidedInventory 
{
	/**
	 * Static, non-final roll denominator shared by all sawmills; with 100, a registry chance of 40
	 * succeeds on draws 0 to 39.
	 */
	static int	secondaryChance = 100;
	
	
	public TileSawmill()
	{
		factoryId = 2;
		sideConfig = new byte[] { 0, 2, 3, 3, 3, 3 };
		inventory = new kp[5];
		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		// Reads row 2 filled by the static block below, giving 10 * 5 = 50 and 16000.
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		powerProvider.configurePowerPerdition(0, 1000);
	}
	
	
	/* HELPERS */
	@Override
	public boolean canProcess()
	{
	    kp primaryItem;
	    kp secondaryItem;
	    int result;
	    
		if (inventory[1] == null)
		{
			return false;
		}
		primaryItem = TE_CraftingRegistry.masterList.getSawmillPrimary(inventory[1]);
		secondaryItem = TE_CraftingRegistry.masterList.getSawmillSecondary(inventory[1]);
		
		if (primaryItem == null)
		{
			return false;
		}
		// Slot 2 blocks processing only if it holds something that fails a(secondaryItem) or that
		// would pass secondaryItem.b(); an empty slot 2 never blocks.
		if (secondaryItem != null & inventory[2] != null)
		{
		    if(!inventory[2].a(secondaryItem))
		    {
		        return false;
		    }
		    if(inventory[2].a + secondaryItem.a > secondaryItem.b())
		    {
		        return false;
		    }
		}
		// Only checked when both primary slots are filled: a lone matching slot must stay within
		// primaryItem.b(), two matching slots within twice that, e.g. b() 64, slots at 64 and 63
		// and a yield of 2 gives 129, which fails against 128.
		if (inventory[3] != null & inventory[4] != null)
		{
            if(!inventory[3].a(primaryItem) && !inventory[4].a(primaryItem))
            {
                return false;
            }
            if(!inventory[3].a(primaryItem))
            {
                result = inventory[4].a + primaryItem.a;
                return result <= primaryItem.b();
            }
            if(!inventory[4].a(primaryItem))
            {
                result = inventory[3].a + primaryItem.a;
                return result <= primaryItem.b();
            }
            result = inventory[3].a + inventory[4].a + primaryItem.a;
            return result <= primaryItem.b() * 2;
		}
		return true;
	}
	
	public void processItem()
	{
        kp primaryItem;
        kp secondaryItem;
        int result, firstStack, secondaryItemChance;
        
		if (canProcess())
		{
			primaryItem = TE_CraftingRegistry.masterList.getSawmillPrimary(inventory[1]);
			secondaryItem = TE_CraftingRegistry.masterList.getSawmillSecondary(inventory[1]);
			
			if (inventory[3] == null)
			{
				inventory[3] = primaryItem.j();
			}
			else if (inventory[3].a(primaryItem))
			{
                result = inventory[3].a + primaryItem.a;
                // Overflow past a() or primaryItem.b() splits the yield: slot 3 at 60, a yield of
                // 6, b() 64 and a() at least 66 puts 4 into slot 3 and 2 into slot 4.
                if (result <= a())
				{
					if (result <= primaryItem.b())
					{
						inventory[3].a += primaryItem.a;
					}
					else
					{
					    firstStack = primaryItem.b() - inventory[3].a;
						inventory[3].a += firstStack;
						if (inventory[4] == null)
						{
							inventory[4] = primaryItem.j();
							inventory[4].a = primaryItem.a - firstStack;
						}
						else
						{
							inventory[4].a += primaryItem.a - firstStack;
						}
					}
				}
				else
				{
				    firstStack = a() - inventory[3].a;
					inventory[3].a += firstStack;
					if (inventory[4] == null)
					{
						inventory[4] = primaryItem.j();
						inventory[4].a = primaryItem.a - firstStack;
					}
					else
					{
						inventory[4].a += primaryItem.a - firstStack;
					}
				}
			}
			else
			{
				// Slot 3 holds something else, so the whole yield goes to slot 4.
				if (inventory[4] == null)
				{
					inventory[4] = primaryItem.j();
				}
				else
				{
					inventory[4].a += primaryItem.a;
				}
			}
			if (secondaryItem != null)
			{
				secondaryItemChance = TE_CraftingRegistry.masterList.getSawmillSecondaryChance(inventory[1]);
				
				// A hit adds to slot 2 only if it is empty or passes a(secondaryItem).
				if (tileRandom.nextInt(secondaryChance) < secondaryItemChance)
				{
					if (inventory[2] == null)
					{
						inventory[2] = secondaryItem.j();
					}
					else if (inventory[2].a(secondaryItem))
					{
						inventory[2].a += secondaryItem.a;
					}
				}
			}
			
			// One input per operation; an exhausted slot is set to null.
			inventory[1].a -= 1;
			
			if (inventory[1].a <= 0)
			{
				inventory[1] = null;
			}
			// Clamping to each slot's b() drops any amount left above it by the additions above.
			if (inventory[2] != null && inventory[2].a > inventory[2].b())
			{
				inventory[2].a = inventory[2].b();
			}
			if (inventory[3] != null && inventory[3].a > inventory[3].b())
			{
				inventory[3].a = inventory[3].b();
			}
			if (inventory[4] != null && inventory[4].a > inventory[4].b())
			{
				inventory[4].a = inventory[4].b();
			}
		}
	}
	
	
	/* OVERRIDES */
	@Override
	public void q_()
	{
		boolean curActive;
		int energyToUse;
		float energy;
		boolean invUpdate = false;
		
		if (k.F)
		{
			return;
		}
		
		curActive = isActive;
		
		// Without redstone permission, accumulated operationEnergy is discarded.
		if (redstoneDisable || k.x(l, m, n) == redstoneState)
		{
			// sendItem uses 4 as first argument when hasSide(4) is true, else 2 or 3; the call
			// with 4 as second argument only follows a call with 3 that returns false, possibly on
			// its repeat.
			if (k.o() % 50L == 0L)
			{
				if (hasSide(4))
				{
					sendItem(4, 2, 4);
					
					if (!sendItem(4, 3, 4))
					{
						sendItem(4, 4, 4);
					}
					else if (!sendItem(4, 3, 4))
					{
                        sendItem(4, 4, 4);                       
                    }
				}
				else
				{
					sendItem(2, 2, 4);
					
					if (!sendItem(3, 3, 4))
					{
						sendItem(3, 4, 4);
					}
                    else if (!sendItem(3, 3, 4))
                    {
                        sendItem(3, 4, 4);                      
                    }
				}
			}
			
			if (canProcess() && powerProvider.energyStored >= 0)
			{
				// With energyRamp 2000, 3000 stored gives 1 + 1 = 2 per call, and 8000 or more
				// reaches the cap of 5.
				energyToUse = 1 + ((int) powerProvider.energyStored / energyRamp[factoryId]);
				
				if (energyToUse > maxTickEnergy[factoryId])
				{
					energyToUse = maxTickEnergy[factoryId];
				}
				energy = powerProvider.useEnergy(energyToUse, energyToUse, true);
				
				if (energy > 0)
				{
					operationEnergy += (int) energy;
					
					if (operationEnergy >= energyPerOperation[factoryId])
					{
						processItem();
						
						if (canProcess())
						{
							// Carries the excess when another operation can follow, e.g. 252
							// against 250 leaves 2; otherwise progress restarts at zero.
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
				else if (powerProvider.timeTracker.markTimeIfDelay(k, 200L))
				{
					isActive = false;
				}
			}
			else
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
	
	static
	{
		nameList[2] = "factory.sawmill";
		lightValue[2] = 7;
		
		numGroup[2] = 6;
		
		startGroup[2][0] = 0;
		startGroup[2][1] = 1;
		startGroup[2][2] = 2;
		startGroup[2][3] = 3;
		startGroup[2][4] = 2;
		startGroup[2][5] = 2;
		
		sizeGroup[2][0] = 0;
		sizeGroup[2][1] = 1;
		sizeGroup[2][2] = 1;
		sizeGroup[2][3] = 2;
		sizeGroup[2][4] = 3;
		sizeGroup[2][5] = 3;
		
		sideTex[2][0] = 0;
		sideTex[2][1] = 1;
		sideTex[2][2] = 2;
		sideTex[2][3] = 3;
		sideTex[2][4] = 4;
		sideTex[2][5] = 7;
		
		showGroup[2][0] = false;
		showGroup[2][1] = true;
		showGroup[2][2] = false;
		showGroup[2][3] = false;
		showGroup[2][4] = false;
		showGroup[2][5] = true;
		
		// 250 gives maxEnergy 16000, maxIntensityEnergy 8000, maxTickEnergy 5 and energyRamp 8000
		// / 4 = 2000; energyPerOperation below 100 would make that divisor zero.
		energyPerOperation[2] = 250;
		maxEnergy[2] = energyPerOperation[2] * 64;
		maxIntensityEnergy[2] = maxEnergy[2] * 50 / 100;
		maxTickEnergy[2] = energyPerOperation[2] / 50;
		energyRamp[2] = maxIntensityEnergy[2] / (maxTickEnergy[2] - 1);
	}
}
