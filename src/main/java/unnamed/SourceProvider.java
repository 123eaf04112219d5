/*
 * Single-method interface through which an object hands out a DecodedImage.
 */
package unnamed;

public interface SourceProvider {
    DecodedImage getSource();
}
