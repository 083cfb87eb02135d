/*
 * Places machines with Game and checks how the block behaves: facing and side settings after
 * placing, opening the GUI, turning with the hammer, picking the block up with its contents,
 * pushing output into a neighbouring inventory and a pipe, the hammer turning a vanilla block, NBT
 * round trips of three machines, and the moused-over side. JUnit makes a new instance for each
 * test, so each test starts with a fresh world.
 */
package cofh.thermalexpansion.factory;

import static cofh.thermalexpansion.factory.MachinesTest.assertStack;
import static cofh.thermalexpansion.factory.MachinesTest.selection;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.Game;
import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_DefaultProps;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ge;
import unnamed.ih;
import unnamed.ja;
import unnamed.kp;
import unnamed.ph;
import unnamed.qj;
import unnamed.vz;

class MachineBlockTest {

	/**
	 * The hammer's configured id 10004 plus the 256 offset for items.
	 */
	private static final int HAMMER = 10004 + 256;

	private final ge world = new ge(false);

	@BeforeAll
	static void load() {
		Game.load();
	}

	@Test
	void theMachineFacesItsPlacerOpensRotatesAndIsPickedUpWithItsContents() {
		// Metadata 1 is the Pulverizer; with the player to the north, it is placed with facing 2.
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);
		assertEquals(2, pulverizer.facing);
		// Side 1 (top) holds group 2 and side 4 holds group 3; the push test below relies on this.
		assertArrayEquals(new byte[] { 0, 2, 0, 1, 3, 1 }, pulverizer.sideConfig);

		ih player = Game.player(world, 0, 64, 0);
		// With an empty hand, clicking side 2 opens the machine's container.
		player.rightClickBlock(0, 64, 0, 2);
		assertInstanceOf(ContainerPulverizer.class, player.openContainer);

		player.inventory.a(0, new kp(HAMMER, 1, 0));
		// With the hammer in hand, the same click turns the facing from 2 to 5, and side 5 keeps
		// setting 0.
		player.rightClickBlock(0, 64, 0, 2);
		assertEquals(5, pulverizer.facing);
		assertEquals(0, pulverizer.sideConfig[5]);

		pulverizer.inventory[1] = new kp(vz.H, 3);
		player.sneaking = true;
		// Sneaking with the hammer removes the block and tile. The drops are the input stack (3 of
		// id 15, metadata 0) and the machine item with its metadata 1.
		player.rightClickBlock(0, 64, 0, 2);
		assertEquals(0, world.a(0, 64, 0));
		assertNull(world.b(0, 64, 0));
		List<String> drops = world.entities.stream().map(e -> ((ja) e).a.c + ":" + ((ja) e).a.h() + " x" + ((ja) e).a.a).toList();
		assertEquals(List.of("15:0 x3", "610:1 x1"), drops);
	}

	/**
	 * Stands in for a pipe: it accepts every item and records each one that enters.
	 */
	static class Pipe extends qj implements IPipeEntry {
		final List<kp> received = new ArrayList<>();

		public void entityEntering(EntityPassiveItem item, Orientations orientation) {
			received.add(item.item);
		}

		public boolean acceptItems() {
			return true;
		}
	}

	@Test
	void finishedOutputIsPushedIntoAnAdjacentInventoryAndAPipe() {
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);
		// The furnace at x -1 sits next to side 4 (group 3), and the pipe above sits on side 1
		// (group 2).
		TilePowFurnace furnace = Game.place(world, 0, -1, 64, 0);
		Pipe pipe = new Pipe();
		world.setTileEntity(0, 65, 0, pipe);

		pulverizer.inventory[2] = new kp(ThermalExpansionCore.mineralItem, 1, 0);
		pulverizer.inventory[3] = new kp(ThermalExpansionCore.pulverizedOreItem, 6, 2);
		// One tick moves all 6 of slot 3 into the furnace's slot 1 and hands slot 2's single item
		// to the pipe.
		world.tick();

		assertNull(pulverizer.inventory[2]);
		assertNull(pulverizer.inventory[3]);
		assertStack(ThermalExpansionCore.pulverizedOreItem.bP, 2, 6, furnace.inventory[1]);
		assertEquals(1, pipe.received.size());
		assertStack(ThermalExpansionCore.mineralItem.bP, 0, 1, pipe.received.get(0));
	}

	@Test
	void theCrescentHammerRotatesAVanillaBlock() {
		// The value read back by world.c goes from 2 to 5 after the hammer click on side 2.
		world.setBlockAndMetadata(0, 64, 0, vz.aB.bO, 2);
		ih player = Game.player(world, 0, 64, 0);
		player.inventory.a(0, new kp(HAMMER, 1, 0));
		player.rightClickBlock(0, 64, 0, 2);

		assertEquals(5, world.c(0, 64, 0));
	}

	@Test
	void aSavedMachineIsMadeBackFromItsRegistryKey() {
		TileLavaGen lavaGen = Game.place(world, 5, 0, 64, 0);
		// incrSide changes side 1's setting, so the copy's side array is compared with a setting
		// that is not the default.
		lavaGen.incrSide(1);
		lavaGen.inventory[1] = new kp(vz.w, 3);
		lavaGen.lavaQty = 1500;
		lavaGen.getPowerProvider().receiveEnergy(1234);
		ph data = new ph();
		lavaGen.b(data);

		// The copy comes from the registry key alone, and must keep position x, facing, sides,
		// inventory, lava amount and stored energy.
		TileLavaGen lavaCopy = (TileLavaGen) qj.createAndLoadEntity(data);
		assertEquals(0, lavaCopy.l);
		assertEquals(2, lavaCopy.facing);
		assertArrayEquals(lavaGen.sideConfig, lavaCopy.sideConfig);
		assertStack(vz.w.bO, 0, 3, lavaCopy.inventory[1]);
		assertEquals(1500, lavaCopy.lavaQty);
		assertEquals(1234, lavaCopy.getPowerProvider().energyStored);

		TileRockGen rockGen = Game.place(world, 6, 2, 64, 0);
		// The rock generator at x 2 takes 700 of lava and 900 of water by liquid id, then
		// selection 1 through a packet, which sets both the current and the last selection.
		rockGen.fill(Orientations.Unknown, 700, TE_DefaultProps.LAVA_ID, true);
		rockGen.fill(Orientations.Unknown, 900, TE_DefaultProps.WATER_ID, true);
		rockGen.handleSelectionPacket(selection(rockGen, 1));
		data = new ph();
		rockGen.b(data);

		TileRockGen rockCopy = (TileRockGen) qj.createAndLoadEntity(data);
		assertEquals(2, rockCopy.l);
		assertEquals(700, rockCopy.lavaQty);
		assertEquals(900, rockCopy.waterQty);
		assertEquals(1, rockCopy.currentSelection);
		assertEquals(1, rockCopy.lastSelection);

		TileBucketFiller filler = Game.place(world, 8, 4, 64, 0);
		// The bucket filler keeps both which liquid it holds and how much.
		filler.fill(Orientations.Unknown, 2000, TE_DefaultProps.LAVA_ID, true);
		data = new ph();
		filler.b(data);

		TileBucketFiller fillerCopy = (TileBucketFiller) qj.createAndLoadEntity(data);
		assertEquals(TE_DefaultProps.LAVA_ID, fillerCopy.liquidId);
		assertEquals(2000, fillerCopy.liquidQty);
	}

	@Test
	void theMousedOverSideIsTheFaceThePlayerLooksAt() {
		// The player stands at 0.5, 64, 0.5. Looking south, it sees the north face (2) of the
		// stone at 0, 65, 2; with pitch 90 it looks straight down at the top face (1) of the stone
		// at 0, 63, 0.
		world.e(0, 65, 2, vz.t.bO);
		world.e(0, 63, 0, vz.t.bO);
		ih player = Game.player(world, 0, 64, 3);

		assertEquals(2, ThermalExpansionAPI.getCurrentMousedOverSide(player));
		player.rotationPitch = 90;
		assertEquals(1, ThermalExpansionAPI.getCurrentMousedOverSide(player));
	}
}
