/* Stand-in for Forge's Property: one value of a configuration. */
package forge;

public class Property {

	public String value;

	public Property(String value) {

		this.value = value;
	}
}
