/*
 * Holds one static slot per machine recipe manager; each stays null until code outside this class
 * assigns it.
 */
package cofh.thermalexpansion.api.recipes;

public class TE_RecipeAPI {
    static public ILavaGenManager lavaGenManager;
    static public IPulverizerManager pulverizerManager;
    static public ISawmillManager sawmillManager;
    static public ISmelterManager smelterManager;
}
