/*
 * Base block for reconfigurable machines whose behaviour lives in a TileReconfigRoot found at the
 * block position through world.b. Activation, light value and display ticks are handed to that
 * tile. d spills any TileReconfigInventory contents before calling the superclass, and removeBlock
 * swaps the block for a single dropped kp carrying its metadata. The facing and side methods
 * required by IReconfigurableFacing and IReconfigurableSides return false or 0 here, so rotation
 * and side changes do nothing unless a subclass overrides them.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.api.core.IReconfigurableFacing;
import cofh.thermalexpansion.api.core.IReconfigurableSides;

import java.util.Random;

import unnamed.ge;
import unnamed.ih;
import unnamed.ja;
import unnamed.kp;
import unnamed.na;
import unnamed.ph;
import unnamed.qj;
import unnamed.sz;
import unnamed.zy;

public abstract class BlockReconfigRoot
  extends sz
  implements IReconfigurableFacing, IReconfigurableSides
{
  public BlockReconfigRoot(int id, na material)
  {
    super(id, material);
  }

  public qj a_()
  {
    return null;
  }

  public int c(int meta)
  {
    return meta;
  }

  public boolean decrSide(int side)
  {
    return false;
  }

  /**
   * Asks the tile for its light value; instanceof also rejects null, so an empty position or any
   * other tile type gives 0.
   */
  public int getLightValue(zy world, int x, int y, int z)
  {
    qj tile = world.b(x, y, z);
    if (tile instanceof TileReconfigRoot) {
      return ((TileReconfigRoot)tile).getLightValue();
    }
    return 0;
  }

  public int getNumSides()
  {
    return 0;
  }

  public boolean incrSide(int side)
  {
    return false;
  }

  /**
   * Assumes the object at the position is a TileReconfigRoot, since it is cast without a check.
   * When player.aY() is true, only a wrench acts, removing the block through removeBlock.
   * Otherwise a wrench rotates the tile, any other item opens the tile's GUI, and true is returned
   * in both cases.
   */
  public boolean a(ge world, int x, int y, int z, ih player)
  {
    TileReconfigRoot tile = (TileReconfigRoot)world.b(x, y, z);

    if (player.aY())
    {
      if (Utils.isHoldingWrench(player)) {
        return removeBlock(world, x, y, z);
      }
      return false;
    }

    if (Utils.isHoldingWrench(player))
    {
      tile.rotateBlock();

      return true;
    }
    // openGui runs only when world.F is false; with world.F true the click is still reported as
    // handled.
    if (!world.F)
    {
      tile.openGui(player);
      return true;
    }
    return true;
  }

  /**
   * Assumes a TileReconfigRoot at the position; only TileReconfigInventory tiles have their slots
   * emptied, and super.d runs for every tile afterwards.
   */
  public void d(ge world, int x, int y, int z)
  {
    TileReconfigRoot tile = (TileReconfigRoot)world.b(x, y, z);
    if (tile instanceof TileReconfigInventory)
    {
      TileReconfigInventory tileInv = (TileReconfigInventory)tile;

      // Walks every slot index from 0 to tileInv.c() - 1; null slots are skipped.
      for (int i = 0; i < tileInv.c(); ++i)
      {
        kp item = tileInv.g_(i);

        if (item == null) {
          continue;
        }
        // Each offset is nextFloat scaled by 0.8 and shifted by 0.1, so it lies from 0.1 up to
        // 0.9; a draw of 0.5 gives exactly 0.5.
        float offsetX = world.r.nextFloat() * 0.8F + 0.1F;
        float offsetY = world.r.nextFloat() * 0.8F + 0.1F;
        float offsetZ = world.r.nextFloat() * 0.8F + 0.1F;

        // The whole count moves to a new kp with the same item.c and h() values, and the slot's
        // count drops by that amount to 0.
        int count = item.a;
        item.a -= count;

        ja entityItem = new ja(world, x + offsetX, y + offsetY, z + offsetZ, new kp(item.c, count, item.h()));

        // When item.n() holds, the result of item.o().b() is cast to ph and passed to the new
        // entity's a.d.
        if (item.n()) {
          entityItem.a.d((ph)item.o().b());
        }

        // bp and br get Gaussian draws scaled by 0.05, while bq gets the same plus 0.2, so a draw
        // of 1.0 gives 0.05 for bp and 0.25 for bq.
        float spread = 0.05F;
        entityItem.bp = ((float)world.r.nextGaussian() * spread);
        entityItem.bq = ((float)world.r.nextGaussian() * spread + 0.2F);
        entityItem.br = ((float)world.r.nextGaussian() * spread);
        world.b(entityItem);
      }

    }

    super.d(world, x, y, z);
  }

  public void randomDisplayTick(ge world, int x, int y, int z, Random rand)
  {
    // A null lookup result skips the call, so positions without a tile do nothing here.
    TileReconfigRoot tile = (TileReconfigRoot)world.b(x, y, z);
    if (tile != null)
      tile.randomDisplayTick();
  }

  /**
   * Returns true without touching the world when world.F is true. Otherwise the metadata is read
   * before world.e is called with 0, and a single kp of this block's bO with that metadata is
   * spawned.
   */
  public boolean removeBlock(ge world, int x, int y, int z)
  {
    if (world.F) {
      return true;
    }
    int meta = world.c(x, y, z);

    kp dropBlock = new kp(bO, 1, meta);

    world.e(x, y, z, 0);

    if (dropBlock != null)
    {
      // With range = 0.7 each offset falls between 0.15 and 0.85.
      float range = 0.7F;
      double dropX = world.r.nextFloat() * range + (1.0F - range) * 0.5D;
      double dropY = world.r.nextFloat() * range + (1.0F - range) * 0.5D;
      double dropZ = world.r.nextFloat() * range + (1.0F - range) * 0.5D;

      ja entity = new ja(world, x + dropX, y + dropY, z + dropZ, dropBlock);
      entity.c = 10;
      world.b(entity);
    }

    return true;
  }

  public boolean rotateBlock()
  {
    return false;
  }

  public boolean rotateClockwise()
  {
    return false;
  }

  public boolean rotateCounterClockwise()
  {
    return false;
  }

  public boolean rotateThreeAxis()
  {
    return false;
  }
}
