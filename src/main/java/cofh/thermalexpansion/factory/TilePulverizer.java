/*
 * Decrements input slot 1 by one per operation and places a registry-looked-up primary result into
 * slots 3 and 4, plus a secondary result in slot 2 on a random roll, paying for each operation
 * with energy from a power provider. q_ checks redstone, calls sendItem for the outputs every 50
 * values of k.o(), draws an amount of energy that grows with what is stored, and accumulates it in
 * operationEnergy until energyPerOperation[1] is reached, then calls processItem. canProcess is
 * checked before drawing energy and again inside processItem. The static block fills row 1 of the
 * shared per-factory tables that the constructor and q_ read.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import forge.ISidedInventory;

import unnamed.kp;

public final class TilePulverizer extends TileFactoryPowered implements ISidedInventory 
{
	/**
	 * Denominator for the secondary roll in processItem, where the registry chance is compared
	 * with tileRandom.nextInt(secondaryChance); with 100, a chance of 25 succeeds on draws 0 to
	 * 24. It is static and not final, so one value serves every instance.
	 */
	static int	secondaryChance = 100;
	
	
	public TilePulverizer()
	{
		factoryId = 1;
		sideConfig = new byte[] { 0, 2, 3, 3, 3, 3 };
		inventory = new kp[5];
		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		// These reads depend on the static block below having filled row factoryId; class
		// initialization runs it before any constructor, giving 10 * 7 = 70 and 22400 here.
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1,
		        maxEnergy[factoryId]);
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
		primaryItem = TE_CraftingRegistry.masterList.getPulverizerPrimary(inventory[1]);
		secondaryItem = TE_CraftingRegistry.masterList.getPulverizerSecondary(inventory[1]);
		
		if (primaryItem == null)
		{
			return false;
		}
		// A secondary result blocks processing only when slot 2 already holds something that fails
		// a(secondaryItem), or whose a plus secondaryItem.a would pass secondaryItem.b(); an empty
		// slot 2 never blocks.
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
		// With slot 3 or slot 4 empty the primary result can be placed. With both filled, only
		// matching slots count: if just one matches, its a plus primaryItem.a must stay within
		// primaryItem.b(); if both match, the total may reach twice that, e.g. b() 64, slot 3 at
		// 60, slot 4 at 64 and a yield of 2 gives 126, which is within 128.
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
	    int result;
	    int secondaryItemChance;
	    int firstStack;
	    
		// Re-checks canProcess, so a call without a recipe or without room changes nothing.
		if (canProcess())
		{
			primaryItem = TE_CraftingRegistry.masterList.getPulverizerPrimary(inventory[1]);
			secondaryItem = TE_CraftingRegistry.masterList.getPulverizerSecondary(inventory[1]);
			
			if (inventory[3] == null)
			{
				inventory[3] = primaryItem.j();
			}
			else if (inventory[3].a(primaryItem))
			{
			    result = inventory[3].a + primaryItem.a;
				// When the sum passes a() or primaryItem.b(), slot 3 is topped up to that limit
				// and the remainder goes to slot 4; e.g. slot 3 at 62, a yield of 4, b() 64 and
				// a() at least 66 puts 2 into slot 3 and 2 into slot 4.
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
				secondaryItemChance = TE_CraftingRegistry.masterList.getPulverizerSecondaryChance(inventory[1]);
				
				// On a hit, a slot 2 that fails a(secondaryItem) means the secondary result is not
				// added.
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
			
			// One input is consumed per operation, and the slot is cleared once its a reaches
			// zero.
			inventory[1].a -= 1;
			
			if (inventory[1].a <= 0)
			{
				inventory[1] = null;
			}
			// These clamps cut each output slot back to its own b(), so any amount above it left
			// by the additions above is dropped.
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
		
		// Work proceeds only when redstoneDisable is set or k.x at l, m, n equals redstoneState;
		// otherwise accumulated operationEnergy is discarded.
		if (redstoneDisable || k.x(l, m, n) == redstoneState)
		{
			// The first sendItem argument is 4 when hasSide(4) is true, otherwise 2 or 3. The call
			// with 4 as second argument follows a call with 3 that returns false; after one that
			// returns true, the 3 call is repeated and 4 is tried only if that repeat returns
			// false.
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
				// The draw grows with stored energy and is capped by maxTickEnergy: with
				// energyRamp 1866, 5000 stored gives 1 + 2 = 3, and 11200 or more gives the cap of
				// 7.
				energyToUse = 1 + ((int) powerProvider.energyStored / energyRamp[factoryId]);
				
				if (energyToUse > maxTickEnergy[factoryId])
				{
					energyToUse = maxTickEnergy[factoryId];
				}
				// useEnergy gets the same value as both minimum and maximum, and only a positive
				// return adds progress.
				energy = powerProvider.useEnergy(energyToUse, energyToUse, true);
				
				if (energy > 0)
				{
					operationEnergy += (int) energy;
					
					if (operationEnergy >= energyPerOperation[factoryId])
					{
						processItem();
						
						if (canProcess())
						{
							// Keeps the excess over one operation when another can follow, e.g.
							// 352 accumulated against 350 leaves 2; otherwise progress restarts at
							// zero.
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
		// needsUpdate is raised only on a change of isActive.
		if (curActive != isActive)
		{
			needsUpdate = true;
		}
		super.q_();
	}
	
	static
	{
		nameList[1] = "factory.pulverizer";
		lightValue[1] = 7;
		numGroup[1] = 6;
		startGroup[1][0] = 0;
		startGroup[1][1] = 1;
		startGroup[1][2] = 2;
		startGroup[1][3] = 3;
		startGroup[1][4] = 2;
		startGroup[1][5] = 2;
		
		sizeGroup[1][0] = 0;
		sizeGroup[1][1] = 1;
		sizeGroup[1][2] = 1;
		sizeGroup[1][3] = 2;
		sizeGroup[1][4] = 3;
		sizeGroup[1][5] = 3;
		
		sideTex[1][0] = 0;
		sideTex[1][1] = 1;
		sideTex[1][2] = 2;
		sideTex[1][3] = 3;
		sideTex[1][4] = 4;
		sideTex[1][5] = 7;
		
		showGroup[1][0] = false;
		showGroup[1][1] = true;
		showGroup[1][2] = false;
		showGroup[1][3] = false;
		showGroup[1][4] = false;
		showGroup[1][5] = true;
		
		// Energy values all derive from energyPerOperation: 350 gives maxEnergy 22400,
		// maxIntensityEnergy 11200, maxTickEnergy 7 and energyRamp 11200 / 6 = 1866 under integer
		// division. energyRamp divides by maxTickEnergy minus one, so energyPerOperation must stay
		// at 100 or more to keep that divisor above zero.
		energyPerOperation[1] = 350;
		maxEnergy[1] = energyPerOperation[1] * 64;
		maxIntensityEnergy[1] = maxEnergy[1] * 50 / 100;
		maxTickEnergy[1] = energyPerOperation[1] / 50;
		energyRamp[1] = maxIntensityEnergy[1] / (maxTickEnergy[1] - 1);
	}
}
