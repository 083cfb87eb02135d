/* Stand-in for the game's crafter (1.2.5 ICrafting): whoever watches a container, such as the player's client. */
package unnamed;

public interface ff {

	void a(ew container, int index, int value);
}
