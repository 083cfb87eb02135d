package cofh.thermalexpansion.api.core;

/**
 * Implement this interface on TileEntities which should handle reconfigurable facing, such as for three axes or on a per-block basis.
 */
public interface IReconfigurableFacing {

  /**
   * Rotate around all 6 possible orientations. 
   */
  boolean rotateBlock();

  /**
   * Rotate around the three axes - no inversions.
   */
  boolean rotateThreeAxis();

  /**
   * Returns true if the facing changed.
   */
  boolean rotateClockwise();

  boolean rotateCounterClockwise();
  
}
