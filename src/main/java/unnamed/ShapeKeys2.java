/*
 * Holds one shared TypedHolder that quoteAll builds from six short key strings.
 */
package unnamed;

public abstract class ShapeKeys2 {

    public static final TypedHolder KEYS = TypedHolder.quoteAll(
            "s",
            "e",
            "o",
            "nm",
            "m",
            "hd"
    );

}
