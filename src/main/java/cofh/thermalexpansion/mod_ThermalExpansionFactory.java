/*
 * Hands the factory module's lifecycle to ThermalExpansionFactory, sending load to its load and
 * modsLoaded to its initialize. The constructor must set instance before load, because
 * ThermalExpansionFactory.load passes it when registering the GUI handler. Clients must install
 * it; servers need not.
 */
package cofh.thermalexpansion;

import forge.NetworkMod;

public class mod_ThermalExpansionFactory extends NetworkMod {

	public static mod_ThermalExpansionFactory instance;
	
	public static String name() {
		
		return "TE: Factory Module";
	}
	
	public static String version() {

		return "1.0.4.3";
	}

    public mod_ThermalExpansionFactory() {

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

    	ThermalExpansionFactory.load();
    }

    @Override
    public void modsLoaded() {

    	ThermalExpansionFactory.initialize();
    }

    @Override
    public boolean serverSideRequired() {

    	return false;
    }
}
