/*
 * Hands the core module's lifecycle to ThermalExpansionCore: the constructor records instance,
 * load forwards to ThermalExpansionCore.load, and modsLoaded forwards to
 * ThermalExpansionCore.initialize, which ThermalExpansionFactory.initialize also calls. Clients
 * must install it; servers need not.
 */
package cofh.thermalexpansion;

import forge.NetworkMod;

public class mod_ThermalExpansionCore extends NetworkMod {

	public static mod_ThermalExpansionCore instance;
	
	public static String name() {

		return "Thermal Expansion";
	}
	
	public static String version() {

		return "1.0.4.3";
	}

    public mod_ThermalExpansionCore() {

            instance = this;
    }

	@Override
    public boolean clientSideRequired() {

        return true;
    }

    @Override
    public String getName() {

        return name();
    }

    @Override
    public String getVersion() {

        return version();
    }

    @Override
    public void load() {

    	ThermalExpansionCore.load();
    }

    @Override
    public void modsLoaded() {

    	ThermalExpansionCore.initialize();
    }

    @Override
    public boolean serverSideRequired() {

    	return false;
    }
}
