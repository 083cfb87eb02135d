/* Stand-in for BuildCraft's PowerFramework: creates, saves and loads power providers. */
package buildcraft.api;

import unnamed.ph;

public class PowerFramework {

	public static PowerFramework currentFramework = new PowerFramework();

	public PowerProvider createPowerProvider() {

		return new PowerProvider();
	}

	public void savePowerProvider(IPowerReceptor receptor, ph data) {

		data.setFloat("energyStored", receptor.getPowerProvider().energyStored);
	}

	/** Gives the receptor a new provider holding the saved energy. */
	public void loadPowerProvider(IPowerReceptor receptor, ph data) {

		PowerProvider provider = createPowerProvider();
		provider.energyStored = data.getFloat("energyStored");
		receptor.setPowerProvider(provider);
	}
}
