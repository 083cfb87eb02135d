/* Stand-in for the game's entity (1.2.5 Entity): world, position, motion and facing. */
package unnamed;

public class Entity {

	public ge bi;
	public double bm;
	public double bn;
	public double bo;
	public double bp;
	public double bq;
	public double br;
	public float bs;
	public float rotationPitch;

	public Entity(ge world) {

		bi = world;
	}
}
