/*
 * Carries three fixed-size arrays of ints, floats and strings for PacketUpdate; string entries
 * start null, and a negative size throws NegativeArraySizeException.
 */
package cofh.thermalexpansion.core.network;

public class PacketPayload {
	public int[] intPayload;
	public float[] floatPayload;
	public String[] stringPayload;

	public PacketPayload(int intSize, int floatSize, int stringSize) {
		intPayload = new int[intSize];
		floatPayload = new float[floatSize];
		stringPayload = new String[stringSize];
	}
}
