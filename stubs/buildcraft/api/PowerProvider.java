/* Stand-in for BuildCraft's PowerProvider: energy that engines hand in and a machine uses. */
package buildcraft.api;

public class PowerProvider {

	public int latency;
	public int minEnergyReceived;
	public int maxEnergyReceived;
	public int minActivationEnergy;
	public int maxEnergyStored;
	public float energyStored;
	public SafeTimeTracker timeTracker = new SafeTimeTracker();

	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy) {

		this.latency = latency;
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.minActivationEnergy = minActivationEnergy;
		this.maxEnergyStored = maxStoredEnergy;
	}

	/** Energy lost over time; no loss is modelled here. */
	public void configurePowerPerdition(int powerLoss, int powerLossRegularity) {

	}

	/** Nothing while less than min is stored; else up to max, taken when doUse. */
	public float useEnergy(float min, float max, boolean doUse) {

		if (energyStored < min) {
			return 0;
		}
		float used = Math.min(max, energyStored);
		if (doUse) {
			energyStored -= used;
		}
		return used;
	}

	/** An engine hands energy in; what does not fit is lost. */
	public void receiveEnergy(float amount) {

		energyStored = Math.min(energyStored + amount, maxEnergyStored);
	}
}
