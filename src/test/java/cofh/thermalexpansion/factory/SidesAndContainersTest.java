/*
 * Checks how factory tiles map their configurable sides to inventory slots and how changes made on
 * a client tile reach the matching server tile through a connection built in the test. It also
 * checks how clicks in a machine's container move stacks between player and machine, and how
 * container values reach a client container. Server tiles live in a per-test world field, while
 * client worlds are built with ge(true) and their tiles placed at the same coordinates.
 */
package cofh.thermalexpansion.factory;

import static cofh.thermalexpansion.factory.MachinesTest.assertStack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buildcraft.api.Orientations;

import cofh.thermalexpansion.Game;
import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TileReconfigInventory;

import forge.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ModLoader;
import unnamed.ew;
import unnamed.ff;
import unnamed.ge;
import unnamed.gi;
import unnamed.id;
import unnamed.ih;
import unnamed.kp;
import unnamed.mm;
import unnamed.qq;
import unnamed.vz;

class SidesAndContainersTest {

	private final ge world = new ge(false);

	@BeforeAll
	static void load() {
		Game.load();
	}

	@Test
	void sidesCycleThroughTheGroupsAndSkipTheFront() {
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);

		// Side 2 is the front: both changes are refused.
		assertFalse(pulverizer.incrSide(2));
		assertFalse(pulverizer.decrSide(2));
		assertEquals(1, pulverizer.getStartInventorySide(3));
		// Config 1 on side 3 shows slot 1 alone: start 1, size 1.
		assertEquals(1, pulverizer.getSizeInventorySide(3));

		assertTrue(pulverizer.incrSide(3));
		assertEquals(2, pulverizer.sideConfig[3]);
		assertEquals(2, pulverizer.getStartInventorySide(3));
		// Config 2 shows no slots: start 2, size 0.
		assertEquals(0, pulverizer.getSizeInventorySide(3));

		pulverizer.incrSide(4);
		pulverizer.incrSide(4);
		assertEquals(5, pulverizer.sideConfig[4]);
		assertEquals(3, pulverizer.getSizeInventorySide(4));
		pulverizer.incrSide(4);
		// Two steps bring side 4 to 5, which shows three slots, and a third step wraps it to 0, so
		// the pulverizer's configs run 0 to 5.
		assertEquals(0, pulverizer.sideConfig[4]);

		assertTrue(pulverizer.decrSide(0));
		// Stepping down from side 0 gives 5.
		assertEquals(5, pulverizer.sideConfig[0]);

		TileBucketFiller filler = Game.place(world, 8, 1, 64, 0);
		assertFalse(filler.incrSide(2));
		assertFalse(filler.decrSide(2));
		assertTrue(filler.incrSide(0));
		assertEquals(0, filler.getStartInventorySide(0));
		assertEquals(1, filler.getSizeInventorySide(0));
		filler.incrSide(0);
		filler.incrSide(0);
		// Three steps bring the filler's side 0 back to 0, so its configs run 0 to 2, and stepping
		// down from 0 gives 2.
		assertEquals(0, filler.sideConfig[0]);
		assertTrue(filler.decrSide(0));
		assertEquals(2, filler.sideConfig[0]);
	}

	@Test
	void changesMadeOnAClientReachTheServerByPacket() {
		ge client = new ge(true);
		TilePulverizer serverPulverizer = Game.place(world, 1, 0, 64, 0);
		TilePulverizer clientPulverizer = Game.place(client, 1, 0, 64, 0);
		TileIceGen serverIceGen = Game.place(world, 4, 2, 64, 0);
		TileIceGen clientIceGen = Game.place(client, 4, 2, 64, 0);
		TileRockGen serverRockGen = Game.place(world, 6, 4, 64, 0);
		TileRockGen clientRockGen = Game.place(client, 6, 4, 64, 0);

		gi serverPlayer = new gi(world);
		serverPlayer.bm = 2.5;
		serverPlayer.bn = 64;
		serverPlayer.bo = -2;
		qq connection = new qq(new mm(serverPlayer));
		MinecraftForge.onConnect(connection);
		// The stub's MinecraftForge.isClient is true whenever clientConnection is set, server
		// tiles included, so the finally block must clear it or later tests would run as a client.
		ModLoader.clientConnection = connection;
		try {
			clientPulverizer.redstoneDisable = true;
			clientPulverizer.incrSide(3);
			assertEquals(2, serverPulverizer.sideConfig[3]);
			// The flag was set on the client without a packet of its own, yet it arrives with the
			// side change, so the side packet carries the redstone flags too.
			assertTrue(serverPulverizer.redstoneDisable);

			clientIceGen.setCurrentSelection(2);
			assertEquals(2, serverIceGen.currentSelection);
			clientRockGen.setCurrentSelection(1);
			assertEquals(1, serverRockGen.currentSelection);

			clientRockGen.setCurrentSelection(3);
			// Out-of-range selections, 3 here and -1 below, leave the server's value as it was.
			assertEquals(1, serverRockGen.currentSelection);
			clientIceGen.setCurrentSelection(-1);
			assertEquals(2, serverIceGen.currentSelection);

			// Once the player's bo is -20, neither the side change nor the selection reaches the
			// server.
			serverPlayer.bo = -20;
			clientPulverizer.decrSide(3);
			assertEquals(2, serverPulverizer.sideConfig[3]);
			clientIceGen.setCurrentSelection(0);
			assertEquals(2, serverIceGen.currentSelection);
		} finally {
			ModLoader.clientConnection = null;
		}
	}

	/** Opens the machine's screen as its player would and shift-clicks the first hotbar slot. */
	static ew openAndShiftClick(TileReconfigInventory tile, ih player, int machineSlots, kp held) {
		player.rightClickBlock(tile.l, tile.m, tile.n, 2);
		player.inventory.a(0, held);
		// The click index counts the machine's slots and then 27 more, reaching the first hotbar
		// slot named in the doc comment.
		player.openContainer.a(machineSlots + 27);
		return player.openContainer;
	}

	@Test
	void shiftClickMovesStacksIntoTheMachineAndBackToThePlayer() {
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);
		ih player = Game.player(world, 0, 64, 0);
		ew container = openAndShiftClick(pulverizer, player, 5, new kp(vz.H, 5));
		assertStack(vz.H.bO, 0, 5, pulverizer.inventory[1]);
		assertNull(player.inventory.g_(0));

		player.inventory.a(1, new kp(id.aD));
		// Index 5 + 28 is the second hotbar slot. Its item has no pulverizer recipe, so it lands
		// in player slot 9 instead of the machine.
		container.a(5 + 28);
		assertStack(id.aD.bP, 0, 1, player.inventory.g_(9));

		pulverizer.inventory[3] = new kp(ThermalExpansionCore.pulverizedOreItem, 4, 2);
		// Machine slot 3 is an output; clicking it sends the stack to player slot 8.
		container.a(3);
		assertNull(pulverizer.inventory[3]);
		assertStack(ThermalExpansionCore.pulverizedOreItem.bP, 2, 4, player.inventory.g_(8));

		TileIceGen iceGen = Game.place(world, 4, 2, 64, 0);
		assertTrue(openAndShiftClick(iceGen, Game.player(world, 2, 64, 0), 1, new kp(id.aw)) instanceof ContainerIceGen);
		assertStack(id.aw.bP, 0, 1, iceGen.inventory[0]);

		TileRockGen rockGen = Game.place(world, 6, 4, 64, 0);
		assertTrue(openAndShiftClick(rockGen, Game.player(world, 4, 64, 0), 1, new kp(id.ax)) instanceof ContainerRockGen);
		assertStack(id.ax.bP, 0, 1, rockGen.inventory[0]);

		TileWaterGen waterGen = Game.place(world, 7, 6, 64, 0);
		ih waterPlayer = Game.player(world, 6, 64, 0);
		assertTrue(openAndShiftClick(waterGen, waterPlayer, 1, new kp(id.av)) instanceof ContainerWaterGen);
		assertStack(id.av.bP, 0, 1, waterGen.inventory[0]);
		// Clicking machine slot 0 returns the container to player slot 8.
		waterPlayer.openContainer.a(0);
		assertNull(waterGen.inventory[0]);
		assertStack(id.av.bP, 0, 1, waterPlayer.inventory.g_(8));

		TileBucketFiller filler = Game.place(world, 8, 8, 64, 0);
		filler.fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, true);
		assertTrue(openAndShiftClick(filler, Game.player(world, 8, 64, 0), 2, new kp(id.av)) instanceof ContainerBucketFiller);
		assertStack(id.av.bP, 0, 1, filler.inventory[0]);
	}

	@Test
	void progressReachesAContainerOnTheClient() {
		TileSawmill sawmill = Game.place(world, 2, 0, 64, 0);
		TileBucketFiller filler = Game.place(world, 8, 2, 64, 0);
		ge client = new ge(true);
		TileSawmill clientSawmill = Game.place(client, 2, 0, 64, 0);
		TileBucketFiller clientFiller = Game.place(client, 8, 2, 64, 0);

		sawmill.operationEnergy = 120;
		sawmill.getPowerProvider().receiveEnergy(40);
		filler.fill(Orientations.Unknown, 3000, TE_DefaultProps.LAVA_ID, true);

		ih player = Game.player(world, 0, 64, 0);
		ih clientPlayer = Game.player(client, 0, 64, 0);
		ew[] containers = { new ContainerSawmill(player.inventory, sawmill), new ContainerBucketFiller(player.inventory, filler) };
		ew[] clientContainers = { new ContainerSawmill(clientPlayer.inventory, clientSawmill),
				new ContainerBucketFiller(clientPlayer.inventory, clientFiller) };

		for (int i = 0; i < containers.length; i++) {
			ew clientContainer = clientContainers[i];
			// Each server container gets a listener that passes every (index, value) pair on to
			// the client container's updateProgressBar. The local clientContainer exists because
			// the lambda needs an effectively final variable.
			containers[i].g.add((ff) (container, index, value) -> clientContainer.updateProgressBar(index, value));
			containers[i].a();
		}
		assertEquals(120, clientSawmill.operationEnergy);
		// receiveEnergy caps at maxEnergyStored, so 40 arriving means all of it was kept.
		assertEquals(40, clientSawmill.getPowerProvider().energyStored);
		assertEquals(TE_DefaultProps.LAVA_ID, clientFiller.liquidId);
		assertEquals(3000, clientFiller.liquidQty);
	}
}
