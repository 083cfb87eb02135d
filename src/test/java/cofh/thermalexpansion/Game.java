package cofh.thermalexpansion;

import cofh.thermalexpansion.factory.TileFactoryPowered;

import forge.NetworkMod;

import java.io.File;

import unnamed.ModLoader;
import unnamed.ge;
import unnamed.ih;
import unnamed.kp;
import unnamed.vz;

/**
 * The game's part in the tests: loads both mods as ModLoader does, places machines through their
 * item as a player would, and powers them as a BuildCraft engine would.
 */
public final class Game {

  private static boolean loaded;

  public static void load(String folder) {

    // Loads once per JVM, and later calls keep the first folder. A test class that needs its own
    // config file must be the first to load.
    if (loaded) {
      return;
    }
    loaded = true;
    ModLoader.minecraftDir = new File("target", folder);

    NetworkMod[] mods = { new mod_ThermalExpansionCore(), new mod_ThermalExpansionFactory() };
    for (NetworkMod mod : mods) {
      mod.load();
    }
    for (NetworkMod mod : mods) {
      mod.modsLoaded();
    }
  }

  public static void load() {

    load("test-game");
  }

  /**
   * A player standing 2.5 blocks north of x, y, z and looking south.
   */
  public static ih player(ge world, int x, int y, int z) {

    ih player = new ih(world);
    player.bm = x + 0.5;
    player.bn = y;
    // North here means z - 2.5; y is the block's own height.
    player.bo = z - 2.5;
    return player;
  }

  /**
   * Places the factory block of this metadata at x, y, z: the player uses its item on the top of
   * a stone block beneath, so the machine faces north, towards the player.
   */
  public static <T> T place(ge world, int meta, int x, int y, int z) {

    // The stone goes under y, so clicking its top face places the machine at y.
    world.e(x, y - 1, z, vz.t.bO);
    ih player = player(world, x, y, z);
    player.inventory.a(0, new kp(ThermalExpansionFactory.factoryBlock, 1, meta));
    player.rightClickBlock(x, y - 1, z, 1);
    // Unchecked cast: the caller's type must match the tile for meta, or a ClassCastException
    // follows at the assignment.
    return (T) world.b(x, y, z);
  }

  /**
   * Ticks the world, handing each machine the energy it asks for before every tick.
   */
  public static void run(ge world, int ticks, TileFactoryPowered... machines) {

    for (int i = 0; i < ticks; i++) {
      for (TileFactoryPowered machine : machines) {
        // Each request is met in full with no cap, unlike the 10 a tick in RunPulverizer.
        machine.getPowerProvider().receiveEnergy(machine.powerRequest());
      }
      world.tick();
    }
  }
}
