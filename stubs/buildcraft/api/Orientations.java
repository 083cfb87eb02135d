/* Stand-in for BuildCraft's Orientations: the six sides, in the game's side order, and Unknown. */
package buildcraft.api;

public enum Orientations {
	YNeg, YPos, ZNeg, ZPos, XNeg, XPos, Unknown;

	public Orientations reverse() {

		return this == Unknown ? Unknown : values()[ordinal() ^ 1];
	}
}
