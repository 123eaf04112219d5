/*
 * A shared key table built once by TypedHolder.quoteAll from three fixed keys.
 */
package unnamed;

public abstract class ShapeKeys {
    public static final TypedHolder keys = TypedHolder.quoteAll("nm", "r", "hd");
}
