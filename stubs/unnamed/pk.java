/* Stand-in for the game's login packet (1.2.5 Packet1Login). */
package unnamed;

public class pk {
}
