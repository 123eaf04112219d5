/*
 * Builds a Drawable2 outline from long constraints, text direction and density.
 */
package unnamed;

public interface Shape {
    Drawable2 create(long constraints, TextDirection textDirection, Density strategy);
}
