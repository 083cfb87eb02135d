/* Stand-in for the server's net handler (1.2.5 NetServerHandler) with Forge's getPlayerEntity. */
package unnamed;

public class mm {

	private final gi player;

	public mm(gi player) {

		this.player = player;
	}

	public gi getPlayerEntity() {

		return player;
	}
}
