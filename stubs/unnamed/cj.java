/* Stand-in for the game's vector (1.2.5 Vec3D). */
package unnamed;

public final class cj {

	public double a;
	public double b;
	public double c;

	private cj(double x, double y, double z) {

		a = x;
		b = y;
		c = z;
	}

	public static cj b(double x, double y, double z) {

		return new cj(x, y, z);
	}

	/** A new vector moved by the given amounts. */
	public cj c(double x, double y, double z) {

		return new cj(a + x, b + y, c + z);
	}
}
