/* Stand-in for BuildCraft's Position: a point and an orientation. */
package buildcraft.api;

public class Position {

	public double x;
	public double y;
	public double z;
	public Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {

		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	public void moveForwards(double step) {

		switch (orientation) {
		case YNeg -> y -= step;
		case YPos -> y += step;
		case ZNeg -> z -= step;
		case ZPos -> z += step;
		case XNeg -> x -= step;
		case XPos -> x += step;
		default -> {
		}
		}
	}
}
