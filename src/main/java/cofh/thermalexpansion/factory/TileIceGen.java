/*
 * Runs a water-fed machine, registered as factory 4, that turns stored water into one of three
 * selectable outputs. fill adds water up to MAX_LIQUID, and q_ also draws water from a matching
 * item in slot 0. While canProcess holds, each q_ call advances processTime until it reaches
 * TIME[lastSelection]; then processItem adds ITEMS[lastSelection] to slot 0 and deducts
 * WATER_USE[lastSelection]. currentSelection is the requested index, and lastSelection is latched
 * from it only between cycles, so a running cycle keeps its own time and water cost.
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

public final class TileIceGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer
{
	static final int MAX_LIQUID = 10000;
	static final kp[] ITEMS;
	static final int[] TIME;
	static final int[] WATER_USE;

	/**
	 * Fills factory 4's entries in the inherited static tables. TIME and WATER_USE run parallel to
	 * ITEMS and are indexed by a selection, so selection 2 takes 150 q_ calls and 900 water.
	 */
	static
	{
		nameList[4] = "factory.iceGen";
		lightValue[4] = 7;
		numGroup[4] = 3;

		startGroup[4][0] = 0;
		startGroup[4][1] = 0;
		startGroup[4][2] = 0;

		sizeGroup[4][0] = 0;
		sizeGroup[4][1] = 1;
		sizeGroup[4][2] = 1;

		// Textures
		sideTex[4][0] = 0;
		sideTex[4][1] = 4;
		sideTex[4][2] = 7;

		showGroup[4][0] = false;
		showGroup[4][1] = false;
		showGroup[4][2] = true;

		ITEMS = new kp[] { new kp(id.aC, 2, 0), new kp(vz.aU), new kp(vz.aT) };
		TIME = new int[] { 50, 100, 150 };
		WATER_USE = new int[] { 250, 500, 900 };
	}

	/**
	 * Counts the q_ calls spent on the current cycle, and is reset to 0 when a cycle completes or
	 * canProcess fails.
	 */
	int processTime = 0;
	int waterQty = 0;
	/**
	 * lastSelection is the index the running cycle uses into TIME, WATER_USE and ITEMS.
	 */
	byte currentSelection = 0;
	byte lastSelection = 0;

	public TileIceGen()
	{
		factoryId = 4;
		sideConfig = new byte[] { 0, 0, 1, 1, 1, 1 };
		// Slots 1 to 3 hold the ITEMS entries themselves, and slot 0 starts empty and receives the
		// output.
		inventory = new kp[4];
		inventory[1] = ITEMS[0];
		inventory[2] = ITEMS[1];
		inventory[3] = ITEMS[2];
	}

	@Override
	public boolean canProcess()
	{
		// The check asks for 1000 water while the largest WATER_USE is 900, so a completed cycle
		// always leaves at least 100 in the tank.
		if (waterQty < 1000) return false;

		if (inventory[0] == null) return true;

		// Output stacks only when slot 0's a() equals the template's and the summed a fields stay
		// within slot 0's b(). For example, with a b() of 64 and a template a of 2, 62 fits and 63
		// does not.
		if (inventory[0].a() == ITEMS[lastSelection].a()
				&& inventory[0].a + ITEMS[lastSelection].a <= inventory[0].b()) return true;

		return false;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty)
	{
		return 0;
	}

	@Override
	public int fill(Orientations from, int quantity, int liquidId, boolean doFill)
	{
		int res = 0;

		if (TE_DefaultProps.WATER_ID != liquidId) return 0;

		// Only water is accepted, and a partial fill returns the space left. For example, 9500
		// stored with 1000 offered returns 500 and caps the tank at 10000. With doFill false
		// nothing changes, which q_ relies on to test whether a full BUCKET_VOLUME fits.
		if (waterQty + quantity <= MAX_LIQUID)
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

			if (doFill)
			{
				waterQty = MAX_LIQUID;
			}
		}
		return res;
	}

	public void getGuiNetworkData(int index, int value)
	{
		switch (index)
		{
		case 0:
			processTime = value;
			break;
		case 1:
			waterQty = value;
			break;
		case 2:
			currentSelection = (byte) value;
			break;
		case 3:
			lastSelection = (byte) value;
			break;
		}
	}

	@Override
	public int getLiquidId()
	{
		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity()
	{
		return waterQty;
	}

	public int getLiquidScaled(int liquidId, int maxScale)
	{
		// 5000 water at a maxScale of 60 gives 30, and any other liquid id gives 0.
		if (liquidId == TE_DefaultProps.WATER_ID) return waterQty * maxScale / MAX_LIQUID;

		return 0;
	}

	@Override
	public LiquidSlot[] getLiquidSlots()
	{
		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int i)
	{
		// Divides by the running selection's time, so processTime 50 with TIME[1] = 100 and i = 24
		// gives 12.
		return processTime * i / TIME[lastSelection];
	}

	@Override
	public int c()
	{
		// With four slots this returns 1, counting slot 0 and not the three ITEMS slots.
		return inventory.length - 3;
	}

	public void handleSelectionPacket(PacketUpdate packet)
	{
		int selection = packet.payload.intPayload[0];

		// Out-of-range selections are dropped. A valid one takes effect at once only while no
		// cycle is in progress; otherwise q_ latches it when the cycle ends.
		if (selection < 0 || selection >= ITEMS.length) return;

		currentSelection = (byte) selection;

		if (processTime == 0)
		{
			lastSelection = currentSelection;
		}
	}

	/**
	 * Does nothing unless canProcess holds. It either sets slot 0 from ITEMS[lastSelection].j() or
	 * raises slot 0's a field by the template's, and it charges WATER_USE[lastSelection] in both
	 * cases.
	 */
	public void processItem()
	{
		if (canProcess())
		{
			if (inventory[0] == null)
			{
				inventory[0] = ITEMS[lastSelection].j();
				waterQty -= WATER_USE[lastSelection];
			}
			else
			{
				inventory[0].a += ITEMS[lastSelection].a;
				waterQty -= WATER_USE[lastSelection];
			}
		}
	}

	@Override
	public void a(ph data)
	{
		super.a(data);

		// Reads the four fields under the same keys b writes.
		processTime = data.f("procTime");
		waterQty = data.f("waterQty");
		currentSelection = data.d("curSel");
		lastSelection = data.d("lastSel");
	}

	public void sendGuiNetworkData(ew container, ff iCrafting)
	{
		// Indexes 0 to 3 match the cases that getGuiNetworkData reads back.
		iCrafting.a(container, 0, processTime);
		iCrafting.a(container, 1, waterQty);
		iCrafting.a(container, 2, currentSelection);
		iCrafting.a(container, 3, lastSelection);
	}

	public void setCurrentSelection(int selection)
	{
		// The local value changes at once. Where TE_Proxy.isClient(k) is true, the selection is
		// also sent in intPayload[0], the slot that handleSelectionPacket reads and range-checks.
		currentSelection = (byte) selection;

		if (TE_Proxy.isClient(k))
		{
			PacketPayload payload = new PacketPayload(1, 0, 0);
			payload.intPayload[0] = selection;

			TE_Proxy.sendToServer(new PacketUpdate(1, l, m, n, payload).getPacket());
		}
	}

	@Override
	public void q_()
	{
		boolean invUpdate = false;

		// While k.F is set, q_ does nothing else, including the superclass call at the end.
		if (k.F) return;

		boolean curActive = isActive;

		if (inventory[0] != null)
		{
			// The fill is simulated first, so slot 0 is swapped for a new id.av item only when a
			// whole BUCKET_VOLUME of water fits.
			if (inventory[0].c == id.aw.bP && fill(Orientations.Unknown, ThermalExpansionAPI.BUCKET_VOLUME, TE_DefaultProps.WATER_ID, false) == ThermalExpansionAPI.BUCKET_VOLUME)
			{
				fill(Orientations.Unknown, ThermalExpansionAPI.BUCKET_VOLUME, TE_DefaultProps.WATER_ID, true);
				inventory[0] = new kp(id.av);
			}
			// On every 50th value of k.o(), sendItem is called for slot 0 unless slot 0 holds
			// id.av.
			if (k.o() % 50 == 0 && inventory[0].c != id.av.bP)
			{
				sendItem(1, 0, 2);
			}
		}
		// Unless redstoneDisable is set, a mismatch between k.x(l, m, n) and redstoneState idles
		// the machine and leaves processTime as it was.
		if (!redstoneDisable && k.x(l, m, n) != redstoneState)
		{
			isActive = false;
		}
		else
		{
			if (canProcess())
			{
				processTime++;
				// When a cycle ends, the output is made and the new lastSelection is latched, so a
				// selection change made mid-cycle applies only to the next cycle.
				if (processTime >= TIME[lastSelection])
				{
					processItem();
					processTime = 0;
					invUpdate = true;
					lastSelection = currentSelection;
				}
				isActive = true;
			}
			else
			{
				// While blocked, progress is discarded and the latest selection is latched.
				processTime = 0;
				lastSelection = currentSelection;
				isActive = false;
			}
		}
		if (invUpdate)
		{
			G_();
		}
		// needsUpdate is raised only when isActive changed during this call.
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

		data.a("procTime", processTime);
		data.a("waterQty", waterQty);
		data.a("curSel", currentSelection);
		data.a("lastSel", lastSelection);
	}
}
