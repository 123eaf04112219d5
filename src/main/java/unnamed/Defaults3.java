/*
 * Holds one shared default ShapeSpec built from the default colors.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ShapeSpec DEFAULT_SETTINGS = new ShapeSpec(Colors.DEFAULT);
}
