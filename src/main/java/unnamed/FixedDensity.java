/*
 * Returns the density and font scale fixed at construction, so repeated reads never change.
 */
package unnamed;

/** A Density with constant values. */
public final class FixedDensity implements Density {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must match; matching only one of them is not enough.
        return other instanceof FixedDensity && ((FixedDensity) other).density == this.density
                && ((FixedDensity) other).fontScale == this.fontScale;
    }

    @Override
    public int hashCode() {
        // Mixes both floats so that swapped values usually hash differently, e.g. density 2 and
        // scale 1 versus density 1 and scale 2.
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
}
