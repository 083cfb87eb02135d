/*
 * The start: does the game's part and no more. Loads both mods as ModLoader does, places a
 * Pulverizer through its item as a player would, puts iron ore in, hands it power each tick as a
 * BuildCraft engine would, and ticks the world until the ore is used up.
 */
import buildcraft.api.PowerProvider;

import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.factory.TilePulverizer;
import cofh.thermalexpansion.mod_ThermalExpansionCore;
import cofh.thermalexpansion.mod_ThermalExpansionFactory;

import forge.NetworkMod;

import java.io.File;

import unnamed.ModLoader;
import unnamed.ge;
import unnamed.ih;
import unnamed.kp;
import unnamed.vz;

public class RunPulverizer {

	public static void main(String[] args) {

		ModLoader.minecraftDir = new File("target/game");

		NetworkMod[] mods = { new mod_ThermalExpansionCore(), new mod_ThermalExpansionFactory() };
		// Two passes: every mod's load() finishes before the first modsLoaded() is called.
		for (NetworkMod mod : mods) {
			mod.load();
		}
		for (NetworkMod mod : mods) {
			mod.modsLoaded();
			System.out.println("Loaded " + mod.getName() + " " + mod.getVersion());
		}

		ge world = new ge(false);
		world.e(0, 63, 0, vz.t.bO);

		// The player stands north of the stone, looking south, and uses the Pulverizer item on its top.
		ih player = new ih(world);
		player.bm = 0.5;
		player.bn = 64;
		player.bo = -2.5;
		player.inventory.a(0, new kp(ThermalExpansionFactory.factoryBlock, 1, 1));
		player.rightClickBlock(0, 63, 0, 1);

		// Side 1 was clicked on the block at y 63, so the machine stands one above it, at y 64.
		TilePulverizer pulverizer = (TilePulverizer) world.b(0, 64, 0);
		System.out.println("Placed " + pulverizer.getInvName() + " at 0,64,0 facing side " + pulverizer.facing);

		pulverizer.a(1, new kp(vz.H, 8));
		System.out.println("Input: " + describe(pulverizer.g_(1)));

		int ticks = 0;
		// The tick cap ends the run even if slot 1 never empties.
		while (pulverizer.g_(1) != null && ticks < 100000) {
			// An engine of 10 MJ a tick gives what the machine asks for, up to that.
			PowerProvider provider = pulverizer.getPowerProvider();
			// Each tick gets at most 10, even when powerRequest() asks for more.
			provider.receiveEnergy(Math.min(10, pulverizer.powerRequest()));
			world.tick();
			ticks++;
		}

		System.out.println("After " + ticks + " ticks:");
		for (int i = 0; i < pulverizer.c(); i++) {
			System.out.println("  slot " + i + ": " + describe(pulverizer.g_(i)));
		}
		System.out.println("  energy stored: " + pulverizer.getPowerProvider().energyStored + " of " + pulverizer.getPowerProvider().maxEnergyStored);
	}

	private static String describe(kp stack) {

		if (stack == null) {
			return "empty";
		}
		String name = ModLoader.getName(stack);
		// With no registered name, the raw stack.c and stack.h() values are shown instead.
		return stack.a + " x " + (name != null ? name : "item " + stack.c + ":" + stack.h());
	}
}
