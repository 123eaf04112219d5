/*
 * Shared key tables built once by TypedHolder.quoteAll from fixed short keys.
 */
package unnamed;

public abstract class ElementKeys {
    public static final TypedHolder pathKey = TypedHolder.quoteAll("a");
    public static final TypedHolder styleKeys = TypedHolder.quoteAll("fc", "sc", "sw", "t");
}
