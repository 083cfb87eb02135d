/* Stand-in for the game's inventory (1.2.5 IInventory). */
package unnamed;

public interface ni {

	int c();

	kp g_(int slot);

	void a(int slot, kp stack);

	/** The most one slot holds. */
	int a();

	boolean a(ih player);

	void G_();

	String getInvName();
}
