/* Stand-in for Forge's ITextureProvider. */
package forge;

public interface ITextureProvider {

	String getTextureFile();
}
