/*
 * Produces one of three ITEMS entries, picked by a selection index, from two internal tanks of
 * lava and water. Each cycle counts processTime up to TIME for the selection, then processItem
 * adds ITEMS[lastSelection] to slot 0 and deducts that selection's LAVA_USE and WATER_USE. Liquid
 * enters through fill, called by the ILiquidContainer interface or by q_ when slot 0 holds a
 * matching item. A selection made on the client reaches the server through setCurrentSelection and
 * handleSelectionPacket, and becomes lastSelection only between cycles, so a running cycle keeps
 * its product and duration. State goes to the GUI through the network data methods and to NBT.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.network.PacketPayload;
import cofh.thermalexpansion.core.network.PacketUpdate;

import forge.ISidedInventory;

import unnamed.ew;
import unnamed.ff;
import unnamed.id;
import unnamed.kp;
import unnamed.ph;
import unnamed.vz;

public final class TileRockGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer 
{
    /**
     * Capacity of each of the two tanks, shared by fill, getLiquidSlots and getLiquidScaled.
     */
    static final int MAX_LIQUID = 10000;
    
	/**
	 * Indexed by selection 0 to 2 in step with TIME, LAVA_USE and WATER_USE; handleSelectionPacket
	 * uses its length as the bound for a valid selection.
	 */
	static final kp[] ITEMS = new kp[3];
	
	static final int[] TIME = new int[] { 50, 100, 150 };
	/**
	 * Amounts deducted per cycle for each selection; selection 0 deducts nothing, yet canProcess
	 * still requires 1000 of each liquid for every selection.
	 */
	static final int[] LAVA_USE =  new int[] { 0, 2, 1000 };
	static final int[] WATER_USE = new int[] { 0, 500, 1000 };
	
	int processTime = 0;
	int lavaQty = 0;
	int waterQty = 0;

	/**
	 * currentSelection holds the latest pick; lastSelection drives the running cycle and is copied
	 * from currentSelection only when a cycle ends, processing is blocked, or a pick arrives while
	 * processTime is 0.
	 */
	byte currentSelection = 0;
	byte lastSelection = 0;
	
	public TileRockGen()
	{
		factoryId = 6;
		sideConfig = new byte[] { 0, 0, 1, 1, 1, 1 };
		// Slot 0 is the working slot; slots 1 to 3 are given the ITEMS elements themselves, and
		// c() reports inventory.length - 3 = 1.
		inventory = new kp[1 + 3];
		inventory[1] = ITEMS[0];
		inventory[2] = ITEMS[1];
		inventory[3] = ITEMS[2];
	}
	
	
	/* HELPERS */	
    @Override
    public boolean canProcess()
    {
        // Both tanks need at least 1000 whatever the selection; then slot 0 must be empty, or hold
        // something whose a() equals that of the selected item and whose a is below its b().
        if (lavaQty < 1000 || waterQty < 1000)     
        {
            return false;
        }
        if (inventory[0] == null)
        {
            return true;
        }
        if (inventory[0].a() == ITEMS[lastSelection].a()
            && inventory[0].a < inventory[0].b())
        {
            return true;
        }
        return false;
    }

    public void processItem()
    {
        // Both branches deduct the same amounts; e.g. selection 1 with 1000 of each leaves 998
        // lava and 500 water, so the next canProcess fails until more water arrives.
        if (canProcess())
        {
            if(inventory[0] == null)
            {
                inventory[0] = ITEMS[lastSelection].j();
                lavaQty -= LAVA_USE[lastSelection];
                waterQty -= WATER_USE[lastSelection];
            }
            else
            {
                inventory[0].a += ITEMS[lastSelection].a;
                lavaQty -= LAVA_USE[lastSelection];
                waterQty -= WATER_USE[lastSelection];
            }
        }
    }
	
	
	/* ILIQUIDCONTAINER */
	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill)
	{
	    int res = 0;
		// Only the lava and water ids are accepted; any other id gets 0.
		if (TE_DefaultProps.LAVA_ID != id && TE_DefaultProps.WATER_ID != id)
		{
			return 0;
		}
		if(id == TE_DefaultProps.WATER_ID)
		{
		    // Accepts as much as fits up to MAX_LIQUID and returns that amount; with doFill false
		    // nothing changes, so callers can test first. E.g. waterQty 9500 and quantity 1000
		    // returns 500 and, when filling, sets waterQty to 10000.
		    if(waterQty + quantity <= MAX_LIQUID)
		    {
		        res = quantity;
	            if (doFill)
	            {
	                waterQty += quantity;
	            }
		    }
		    else
		    {
		        res = MAX_LIQUID - waterQty;
		        if(doFill)
		        {
		            waterQty = MAX_LIQUID;
		        }
		    }
		}
		else
		{
		    if(lavaQty + quantity <= MAX_LIQUID)
            {
		        res = quantity;
                if (doFill)
                {
                    lavaQty += quantity;
                }
            }
            else
            {
                res = MAX_LIQUID - lavaQty;
                if(doFill)
                {
                    lavaQty = MAX_LIQUID;
                }
            }
		}
		return res;
	}
	
	@Override
	public int empty(int quantityMax, boolean doEmpty)
	{
		// Nothing is drawn out through this interface, and the single-liquid queries below also
		// return 0; the two tanks are reported only through getLiquidSlots.
		return 0;
	}
	
	@Override
	public LiquidSlot[] getLiquidSlots()
	{
        return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.LAVA_ID, lavaQty, MAX_LIQUID),
                new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}
	
	@Override
	public int getLiquidQuantity()
	{
		return 0;
	}
	
	@Override
	public int getLiquidId()
	{
		return 0;
	}
	
	
	/* GUI METHODS */
	public int getProgressScaled(int i)
	{
		// Scales progress to a length i: with TIME 100, processTime 50 and i 24 the result is 12.
		return processTime * i / TIME[lastSelection];
	}
	
	public int getLiquidScaled(int id, int i)
	{
        if(id == TE_DefaultProps.WATER_ID)
        {
            // The same scaling for a tank, e.g. 5000 water at i 60 gives 30; any other id gives 0.
            return waterQty * i / MAX_LIQUID;
        }
        else if(id == TE_DefaultProps.LAVA_ID)
        {
            return lavaQty * i / MAX_LIQUID;
        }
		return 0;
	}
	
	
	/* SERVER -> CLIENT PACKET HANDLING */
	public void getGuiNetworkData(int index, int value)
	{
		// Index numbers must match the order used in sendGuiNetworkData: 0 progress, 1 lava, 2
		// water, 3 and 4 the two selections.
		switch (index)
		{
		case 0:
		    processTime = value;
		    break;
		case 1:
			lavaQty = value;
			break;
		case 2:
		    waterQty = value;
		    break;
		case 3:
		    currentSelection = (byte) value;
		    break;
		case 4:
		    lastSelection = (byte) value;
		    break;
		default:
		    break;
		}
	}
	
	public void sendGuiNetworkData(ew container, ff crafting)
	{
		crafting.a(container, 0, processTime);
		crafting.a(container, 1, lavaQty);
		crafting.a(container, 2, waterQty);
        crafting.a(container, 3, currentSelection);
        crafting.a(container, 4, lastSelection);
	}
	
	
	/* CLIENT -> SERVER */
	public void setCurrentSelection(int selection)
	{
		currentSelection = (byte) selection;
		
		// The local value changes at once; on the client the pick is also sent to the server as a
		// PacketUpdate of type 2, addressed by l, m, n, carrying one int.
		if (TE_Proxy.isClient(k))
		{
			PacketPayload payload = new PacketPayload(1, 0, 0);
			
			payload.intPayload[0] = selection;
			TE_Proxy.sendToServer(new PacketUpdate(2, l, m, n, payload).getPacket());
		}
	}

	public void handleSelectionPacket(PacketUpdate packet)
	{
		int selection = packet.payload.intPayload[0];
		
		// Out-of-range picks are ignored, so this path only stores indices 0 to 2.
		if (selection < 0 || selection >= ITEMS.length)
		{
			return;
		}
		currentSelection = (byte) selection;
		
		// A pick received mid-cycle waits; q_ adopts it when the cycle ends.
		if(processTime == 0)
		{
            lastSelection = currentSelection;
		}
	}
	
	
	/* OVERRIDES */
	@Override
	public void q_()
	{
		boolean curActive;
		boolean invUpdate = false;
		
		if (k.F)
		{
			return;
		}
		
		curActive = isActive;
	
		if(inventory[0] != null)
		{
	        // When slot 0's c equals id.aw.bP and a dry-run fill shows a full BUCKET_VOLUME of
	        // water fits, the water is added and slot 0 is replaced with new kp(id.av); partial
	        // amounts are never taken. The lava check below runs on the slot as possibly replaced
	        // here.
	        if (inventory[0].c == id.aw.bP && fill(Orientations.Unknown, ThermalExpansionAPI.BUCKET_VOLUME, TE_DefaultProps.WATER_ID, false) == ThermalExpansionAPI.BUCKET_VOLUME)
	        {
	            fill(Orientations.Unknown, ThermalExpansionAPI.BUCKET_VOLUME, TE_DefaultProps.WATER_ID, true);
	            inventory[0] = new kp(id.av);
	        }
	        
	        if (inventory[0].c == id.ax.bP && fill(Orientations.Unknown, ThermalExpansionAPI.BUCKET_VOLUME, TE_DefaultProps.LAVA_ID, false) == ThermalExpansionAPI.BUCKET_VOLUME)
            {
                fill(Orientations.Unknown, ThermalExpansionAPI.BUCKET_VOLUME, TE_DefaultProps.LAVA_ID, true);
                inventory[0] = new kp(id.av);
            }
		}
		
		// Every 50 values of k.o(), slot 0 contents whose c is not id.av.bP are passed to
		// sendItem(1, 0, 2).
		if (k.o() % 50L == 0L)
        {
            // INVENTORY
            if(inventory[0] != null && inventory[0].c != id.av.bP)
            {
                sendItem(1, 0, 2);
            }
        }
		
		// When redstone blocks work, the machine goes inactive but processTime is kept, so the
		// cycle resumes where it stopped.
		if (!(redstoneDisable || k.x(l, m, n) == redstoneState))
		{
			isActive = false;
		}
		else if (canProcess())
		{
			// One step per call; a cycle for selection 2 takes 150 calls.
			processTime++;
			
			if (processTime >= TIME[lastSelection])
			{
				processItem();
				processTime = 0;
				invUpdate = true;
				
				// The finished cycle's product has already been added, so the pending pick can now
				// take over.
				lastSelection = currentSelection;
			}
			isActive = true;
		}
		else
		{
			// When processing is blocked, progress is lost and the pending pick is adopted.
			processTime = 0;
			lastSelection = currentSelection;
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
	
	@Override
    public void b(ph nbttagcompound)
    {
        super.b(nbttagcompound);
        
        // These keys must match those read in a(ph) below.
        nbttagcompound.a("procTime", processTime);
        nbttagcompound.a("lavaQty", lavaQty);
        nbttagcompound.a("waterQty", waterQty);
        nbttagcompound.a("curSel", currentSelection);
        nbttagcompound.a("lastSel", lastSelection);
    }
	
	@Override
	public void a(ph nbttagcompound)
	{
		super.a(nbttagcompound);
		
		processTime = nbttagcompound.f("procTime");
		lavaQty = nbttagcompound.f("lavaQty");
		waterQty = nbttagcompound.f("waterQty");
		currentSelection = nbttagcompound.d("curSel");
		lastSelection = nbttagcompound.d("lastSel");
	}
	
	@Override
	public int c()
	{
		return inventory.length - 3;
	}
	
	
	/* STATIC ARRAYS */
	static
	{
		// Fills row 6 of the shared per-factory tables read through factoryId 6, and creates the
		// three ITEMS entries the constructor places in slots 1 to 3; class initialization runs
		// this before any constructor.
		nameList[6] = "factory.rockGen";
		lightValue[6] = 15;
		
		numGroup[6] = 3;
		
		startGroup[6][0] = 0;
		startGroup[6][1] = 1;
		startGroup[6][2] = 1;
		
		sizeGroup[6][0] = 0;
		sizeGroup[6][1] = 0;
		sizeGroup[6][2] = 0;
		
		sideTex[6][0] = 0;
		sideTex[6][1] = 4;
		sideTex[6][2] = 7;
		
		showGroup[6][0] = false;
		showGroup[6][1] = false;
		showGroup[6][2] = true;
		
		ITEMS[0] = new kp(vz.w);
		ITEMS[1] = new kp(vz.t);
		ITEMS[2] = new kp(vz.ap);
	}
}
