/*
 * Holds one ShapeSpec built from Colors.DEFAULT when the class loads, and shared by every reader.
 */
package unnamed;

public abstract class SharedSpec {
    public static final ShapeSpec spec;

    static {
        Colors colors = Colors.DEFAULT;
        spec = new ShapeSpec(colors);
    }
}
