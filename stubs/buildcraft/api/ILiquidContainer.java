/* Stand-in for BuildCraft's ILiquidContainer. */
package buildcraft.api;

public interface ILiquidContainer {

	/** How much of the quantity was (or, without doFill, would be) taken. */
	int fill(Orientations from, int quantity, int id, boolean doFill);

	int empty(int quantityMax, boolean doEmpty);

	int getLiquidQuantity();

	int getLiquidId();

	LiquidSlot[] getLiquidSlots();
}
