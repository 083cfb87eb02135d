/* Stand-in for BuildCraft's IPowerReceptor. */
package buildcraft.api;

public interface IPowerReceptor {

	void setPowerProvider(PowerProvider provider);

	PowerProvider getPowerProvider();

	void doWork();

	/** How much energy the receptor wants now. */
	int powerRequest();
}
