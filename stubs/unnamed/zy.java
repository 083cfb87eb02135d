/* Stand-in for the game's block access (1.2.5 IBlockAccess): what a block may ask of the world around it. */
package unnamed;

public interface zy {

	int a(int x, int y, int z);

	qj b(int x, int y, int z);

	int c(int x, int y, int z);
}
