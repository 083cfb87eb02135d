/*
 * Runs each factory machine tile through game ticks and checks its slots, tanks and flags
 * afterwards. A test places a tile with Game.place, fills its input slots or tanks, then advances
 * time with world.tick or Game.run. It then compares slots through assertStack, which
 * SidesAndContainersTest also imports. A selection made on a client is imitated by passing the
 * packet built by selection() straight to the tile's handleSelectionPacket.
 */
package cofh.thermalexpansion.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buildcraft.api.Orientations;

import cofh.thermalexpansion.Game;
import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.api.recipes.TE_RecipeAPI;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.network.PacketPayload;
import cofh.thermalexpansion.core.network.PacketUpdate;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ge;
import unnamed.id;
import unnamed.kp;
import unnamed.lt;
import unnamed.vz;

class MachinesTest {

	/**
	 * Instance field under JUnit's default per-method lifecycle, so each test starts with its own
	 * world and tiles placed at the same spot in different tests do not meet.
	 */
	private final ge world = new ge(false);

	@BeforeAll
	static void load() {
		Game.load();
	}

	/** The packet a client's selection arrives in at the server. */
	static PacketUpdate selection(TileFactoryRoot tile, int selection) {
		// The selection goes into the payload's first int, the only int this helper writes;
		// handleSelectionPacket on the tile reads it back from there.
		PacketPayload payload = new PacketPayload(1, 0, 0);
		payload.intPayload[0] = selection;
		// Packet type 1 for a tile whose factoryId is 4 and 2 for any other, addressed by the
		// tile's l, m and n fields.
		return new PacketUpdate(tile.factoryId == 4 ? 1 : 2, tile.l, tile.m, tile.n, payload);
	}

	static void assertStack(int itemID, int damage, int count, kp stack) {
		// Both sides are built as "id:damage xcount" strings so a failure prints both stacks. A
		// null stack becomes "empty", which no expected string can match, so an empty slot is
		// checked with assertNull instead.
		assertEquals(itemID + ":" + damage + " x" + count, stack == null ? "empty" : stack.c + ":" + stack.h() + " x" + stack.a);
	}

	@Test
	void poweredFurnaceSmeltsOnlyWithPower() {
		TilePowFurnace furnace = Game.place(world, 0, 0, 64, 0);
		furnace.inventory[1] = new kp(vz.H);

		// Plain ticks only; after 100 of them the input is still there.
		for (int i = 0; i < 100; i++)
			world.tick();
		assertStack(vz.H.bO, 0, 1, furnace.inventory[1]);

		// The point of the test is the contrast with the bare ticks above: Game.run is the step
		// after which the input is smelted into slot 2.
		Game.run(world, 200, furnace);
		assertNull(furnace.inventory[1]);
		assertStack(id.n.bP, 0, 1, furnace.inventory[2]);
	}

	@Test
	void pulverizerGivesItsPrimaryAndItsSecondaryByChance() {
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);
		pulverizer.inventory[1] = new kp(vz.H, 2);
		// Iron ore's rare earth comes at 5 in 100: a roll of 0 gives it, a roll of 5 does not.
		pulverizer.tileRandom = new Random() {
			// Starts at -5 so successive calls return 0, 5, 10 and so on, whatever bound is asked
			// for.
			int roll = -5;

			public int nextInt(int bound) {
				return roll += 5;
			}
		};
		Game.run(world, 600, pulverizer);

		assertNull(pulverizer.inventory[1]);
		// Two inputs give two primaries with damage 2 in slot 3, but only one secondary in slot 2,
		// because only the first roll (0) won.
		assertStack(ThermalExpansionCore.pulverizedOreItem.bP, 2, 2, pulverizer.inventory[3]);
		assertStack(ThermalExpansionCore.mineralItem.bP, 0, 1, pulverizer.inventory[2]);
	}

	@Test
	void sawmillCutsALogIntoPlanksAndSawdust() {
		TileSawmill sawmill = Game.place(world, 2, 0, 64, 0);
		// One input with damage 2; the six outputs below keep damage 2.
		sawmill.inventory[1] = new kp(vz.J, 1, 2);
		Game.run(world, 600, sawmill);

		assertNull(sawmill.inventory[1]);
		assertStack(vz.x.bO, 2, 6, sawmill.inventory[3]);
		assertStack(ThermalExpansionCore.mineralItem.bP, 5, 1, sawmill.inventory[2]);
	}

	@Test
	void smelterTakesItsTwoInputsInEitherSlotOrder() {
		TileSmelter smelter = Game.place(world, 3, 0, 64, 0);
		smelter.inventory[1] = new kp(vz.E);
		smelter.inventory[2] = new kp(vz.G);
		Game.run(world, 600, smelter);

		assertNull(smelter.inventory[1]);
		assertNull(smelter.inventory[2]);
		assertStack(id.o.bP, 0, 2, smelter.inventory[4]);
		assertStack(ThermalExpansionCore.mineralItem.bP, 3, 1, smelter.inventory[3]);

		// The inputs are swapped across the two slots; the new pair of outputs stacks onto the two
		// left in slot 4, giving 4.
		smelter.inventory[1] = new kp(vz.G);
		smelter.inventory[2] = new kp(vz.E);
		Game.run(world, 600, smelter);
		assertStack(id.o.bP, 0, 4, smelter.inventory[4]);
	}

	@Test
	void glacialPrecipitatorMakesWhatIsSelectedFromWater() {
		TileIceGen iceGen = Game.place(world, 4, 0, 64, 0);
		assertEquals(2000, iceGen.fill(Orientations.Unknown, 2000, TE_DefaultProps.WATER_ID, true));
		// The tank takes water only: the earlier 2000 of water is accepted and the same amount of
		// lava is refused.
		assertEquals(0, iceGen.fill(Orientations.Unknown, 2000, TE_DefaultProps.LAVA_ID, true));

		for (int i = 0; i < 50; i++)
			world.tick();
		assertStack(id.aC.bP, 0, 2, iceGen.inventory[0]);
		// The default selection turned 250 of the 2000 water into two outputs.
		assertEquals(1750, iceGen.waterQty);

		iceGen.inventory[0] = null;
		iceGen.handleSelectionPacket(selection(iceGen, 2));
		for (int i = 0; i < 150; i++)
			world.tick();
		assertStack(vz.aT.bO, 0, 1, iceGen.inventory[0]);
		// Selection 2 took 900 water (1750 to 850) and three times the ticks for a single output.
		assertEquals(850, iceGen.waterQty);
	}

	@Test
	void magmaCrucibleMeltsCobblestoneIntoLavaForABucketAndANeighbour() {
		TileLavaGen lavaGen = Game.place(world, 5, 0, 64, 0);
		lavaGen.inventory[1] = new kp(vz.w, 2);
		Game.run(world, 1500, lavaGen);

		assertNull(lavaGen.inventory[1]);
		// Each of the two inputs melts into 1000 lava.
		assertEquals(2000, lavaGen.lavaQty);

		lavaGen.inventory[1] = new kp(id.av);
		world.tick();
		assertStack(id.ax.bP, 0, 1, lavaGen.inventory[1]);
		// One tick fills the container in slot 1 with 1000 lava.
		assertEquals(1000, lavaGen.lavaQty);

		// The crucible faces north; its east side is set to pass lava on.
		TileBucketFiller filler = Game.place(world, 8, 1, 64, 0);
		world.tick();
		assertEquals(TE_DefaultProps.LAVA_ID, filler.liquidId);
		// The neighbour receives 20 in one tick, taking the crucible from 1000 to 980.
		assertEquals(20, filler.liquidQty);
		assertEquals(980, lavaGen.lavaQty);
	}

	@Test
	void igneousExtruderMakesWhatIsSelectedFromLavaAndWater() {
		TileRockGen rockGen = Game.place(world, 6, 0, 64, 0);
		rockGen.fill(Orientations.Unknown, 2000, TE_DefaultProps.LAVA_ID, true);
		rockGen.fill(Orientations.Unknown, 2000, TE_DefaultProps.WATER_ID, true);

		for (int i = 0; i < 50; i++)
			world.tick();
		assertStack(vz.w.bO, 0, 1, rockGen.inventory[0]);

		rockGen.inventory[0] = null;
		rockGen.handleSelectionPacket(selection(rockGen, 2));
		for (int i = 0; i < 150; i++)
			world.tick();
		assertStack(vz.ap.bO, 0, 1, rockGen.inventory[0]);
		// Across both products, 1000 of each 2000 tank has been spent.
		assertEquals(1000, rockGen.lavaQty);
		assertEquals(1000, rockGen.waterQty);
	}

	@Test
	void aqueousAccumulatorDrawsWaterFromSourcesButNotInTheNether() {
		world.e(-1, 64, 0, TE_DefaultProps.WATER_ID);
		world.e(1, 64, 0, TE_DefaultProps.WATER_ID);
		TileWaterGen waterGen = Game.place(world, 7, 0, 64, 0);
		waterGen.inventory[0] = new kp(id.av);

		for (int i = 0; i < 30; i++)
			world.tick();
		assertStack(id.aw.bP, 0, 1, waterGen.inventory[0]);
		// Two source blocks beside it give 40 a tick: 30 ticks make 1200, and filling the
		// container took 1000, leaving 200.
		assertEquals(30 * 40 - 1000, waterGen.waterQty);

		ge nether = new ge(false);
		nether.biome = lt.j;
		TileWaterGen netherGen = Game.place(nether, 7, 0, 64, 0);
		for (int i = 0; i < 30; i++)
			nether.tick();
		assertEquals(0, netherGen.waterQty);
	}

	@Test
	void bucketFillerFillsABucketFromItsTank() {
		TileBucketFiller filler = Game.place(world, 8, 0, 64, 0);
		assertEquals(1000, filler.fill(Orientations.Unknown, 1000, TE_DefaultProps.LAVA_ID, true));
		filler.inventory[0] = new kp(id.av);
		world.tick();

		assertNull(filler.inventory[0]);
		assertStack(id.ax.bP, 0, 1, filler.inventory[1]);
		// Filling one container took all 1000 of the tank.
		assertEquals(0, filler.liquidQty);
	}

	@Test
	void aFullOutputStopsTheMachine() {
		TilePowFurnace furnace = Game.place(world, 0, 0, 64, 0);
		furnace.inventory[1] = new kp(vz.H);
		furnace.inventory[2] = new kp(id.n, 64);
		Game.run(world, 200, furnace);

		assertStack(vz.H.bO, 0, 1, furnace.inventory[1]);
		assertFalse(furnace.isActive);
		// A blocked output leaves the input in place, clears isActive and keeps no operation
		// energy.
		assertEquals(0, furnace.operationEnergy);
	}

	@Test
	void anOutputPastItsOwnStackSizeSpillsIntoTheEmptySecondSlot() {
		// These recipes go to static managers, not to this test's world.
		TE_RecipeAPI.pulverizerManager.addRecipe(new kp(vz.aT), new kp(id.aC, 4));
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);
		pulverizer.inventory[1] = new kp(vz.aT, 5);
		Game.run(world, 1500, pulverizer);

		assertNull(pulverizer.inventory[1]);
		// Five inputs make 20 outputs (4 each); slot 3 holds 16 and the last 4 go to slot 4.
		assertStack(id.aC.bP, 0, 16, pulverizer.inventory[3]);
		assertStack(id.aC.bP, 0, 4, pulverizer.inventory[4]);

		TE_RecipeAPI.sawmillManager.addRecipe(new kp(vz.aT), new kp(id.aC, 4));
		TileSawmill sawmill = Game.place(world, 2, 2, 64, 0);
		sawmill.inventory[1] = new kp(vz.aT, 5);
		TE_RecipeAPI.smelterManager.addRecipe(new kp(vz.aT), new kp(vz.F), new kp(id.aC, 4));
		// Placed at x 2 and 4 so the machines do not touch each other or the pulverizer at x 0.
		TileSmelter smelter = Game.place(world, 3, 4, 64, 0);
		smelter.inventory[1] = new kp(vz.aT, 5);
		smelter.inventory[2] = new kp(vz.F, 5);
		Game.run(world, 2000, sawmill, smelter);

		assertStack(id.aC.bP, 0, 16, sawmill.inventory[3]);
		assertStack(id.aC.bP, 0, 4, sawmill.inventory[4]);
		assertStack(id.aC.bP, 0, 16, smelter.inventory[4]);
		assertStack(id.aC.bP, 0, 4, smelter.inventory[5]);
	}

	@Test
	void redstoneStopsOrRunsTheMachineAsItIsSet() {
		TilePowFurnace furnace = Game.place(world, 0, 0, 64, 0);
		furnace.inventory[1] = new kp(vz.H);
		// With the furnace's block powered and the default flags, the input is kept.
		world.setPowered(0, 64, 0, true);
		Game.run(world, 200, furnace);
		assertStack(vz.H.bO, 0, 1, furnace.inventory[1]);

		// redstoneState true lets the powered furnace run.
		furnace.redstoneState = true;
		Game.run(world, 200, furnace);
		assertStack(id.n.bP, 0, 1, furnace.inventory[2]);

		furnace.inventory[1] = new kp(vz.H);
		furnace.redstoneState = false;
		// redstoneDisable true with redstoneState false also runs, so slot 2 reaches 2.
		furnace.redstoneDisable = true;
		Game.run(world, 200, furnace);
		assertStack(id.n.bP, 0, 2, furnace.inventory[2]);
	}

	@Test
	void anEmptyInputOrAnItemWithNoRecipeIsLeftAlone() {
		TilePulverizer pulverizer = Game.place(world, 1, 0, 64, 0);
		Game.run(world, 100, pulverizer);
		assertFalse(pulverizer.isActive);

		// An item with no recipe stays in slot 1, with no output and the machine idle.
		pulverizer.inventory[1] = new kp(id.aD);
		Game.run(world, 100, pulverizer);
		assertStack(id.aD.bP, 0, 1, pulverizer.inventory[1]);
		assertNull(pulverizer.inventory[3]);
		assertFalse(pulverizer.isActive);
	}
}
