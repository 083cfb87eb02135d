/* Stand-in for Forge's NetworkMod (a ModLoader BaseMod): what the loader asks of a mod. */
package forge;

public abstract class NetworkMod {

	public abstract boolean clientSideRequired();

	public abstract boolean serverSideRequired();

	public abstract String getName();

	public abstract String getVersion();

	/** Runs when the mod is loaded. */
	public abstract void load();

	/** Runs once every mod has loaded. */
	public abstract void modsLoaded();
}
