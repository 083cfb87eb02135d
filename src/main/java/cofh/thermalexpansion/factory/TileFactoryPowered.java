/*
 * Adds stored energy and operation progress to the factory base, reading per-factory limits from
 * static tables indexed by factoryId. setPowerProvider configures the provider from those tables,
 * so factoryId must be set before it is called. The scaled getters turn stored energy and
 * operation energy into values out of i. sendGuiNetworkData and getGuiNetworkData carry
 * operationEnergy as index 0 and stored energy as index 1.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import unnamed.ew;
import unnamed.ff;
import unnamed.ph;

public abstract class TileFactoryPowered extends TileFactoryRoot implements
		IPowerReceptor {

	static int energyPerOperation[] = new int[8];
	static int maxEnergy[] = new int[8];
	static int maxIntensityEnergy[] = new int[8];
	static int maxTickEnergy[] = new int[8];
	static int energyRamp[] = new int[8];

	PowerProvider powerProvider;
	int operationEnergy = 0;

	@Override
	public void doWork() {

	}

	public int getEnergyScaled(int i) {

		return (int) powerProvider.energyStored * i / powerProvider.maxEnergyStored;
	}

	public void getGuiNetworkData(int index, int value) {

		switch (index) {
		case 0:
			operationEnergy = value;
			return;
		case 1:
			powerProvider.energyStored = value;
			return;
		}
	}

	public int getIntensityScaled(int i) {

		if (isActive == false)
			return 0;
		if (powerProvider.energyStored >= maxIntensityEnergy[factoryId])
			return i;
		if (powerProvider.energyStored == 0)
			return 0;
		// For example, 300 stored against a cap of 600 with i = 14 gives 7. At or above the cap
		// the result saturates at i.
		return (int) (powerProvider.energyStored * i / maxIntensityEnergy[factoryId]);
	}

	public int getPowerCur() {

		if (isActive == false || canProcess() == false)
			return 0;
		// The cast binds to energyStored alone, so the division is integer. For example, 450
		// stored with a ramp of 100 and a cap of 8 gives min(5, 8) = 5.
		return Math.min(1 + (int) powerProvider.energyStored
				/ energyRamp[factoryId], maxTickEnergy[factoryId]);
	}

	public int getPowerMax() {

		return maxTickEnergy[factoryId];
	}

	@Override
	public PowerProvider getPowerProvider() {

		return powerProvider;
	}

	public int getProgressScaled(int i) {

		return (operationEnergy * i / energyPerOperation[factoryId]);
	}

	@Override
	public int powerRequest() {

		// A gap below 1 would truncate to 0, so it requests 1 instead; for example, 999.5 stored
		// out of 1000.
		if (powerProvider.maxEnergyStored != powerProvider.energyStored && powerProvider.maxEnergyStored - powerProvider.energyStored < 1.0F)
			return 1;
		return (int) Math.min(powerProvider.maxEnergyReceived,
				powerProvider.maxEnergyStored
						- powerProvider.energyStored);
	}

	@Override
	public void a(ph data) {

		super.a(data);
		PowerFramework.currentFramework.loadPowerProvider(this, data);
		operationEnergy = data.f("OpEnergy");

	}

	public void sendGuiNetworkData(ew container, ff iCrafting) {

		iCrafting.a(container, 0, operationEnergy);
		iCrafting.a(container, 1, (int) powerProvider.energyStored);
	}

	@Override
	public void setPowerProvider(PowerProvider provider) {

		powerProvider = provider;
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId] );
		powerProvider.configurePowerPerdition(0, 1000);
	}

	@Override
	public void b(ph data) {

		super.b(data);
		PowerFramework.currentFramework.savePowerProvider(this, data);
		data.a("OpEnergy", operationEnergy);
	}

}
