package cofh.thermalexpansion.core;

/**
 * Liquid ids as pipes and tanks know them: the still water and still lava block ids.
 */
public class TE_DefaultProps {

	/**
	 * Compared as plain ints; the tests pass these to fill() as liquid ids.
	 */
	public static final int WATER_ID = 9;
	public static final int LAVA_ID = 11;
}
