/*
 * Value object whose single color is always Color3.TRANSPARENT, set by its only constructor.
 * equals compares colors through Color3.sameValue, hashCode is the color's Long hash times 31, and
 * toString always reports rippleAlpha=null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = Color3.TRANSPARENT;
        color = defaultColor;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + Color3.colorToString(this.color) + ", rippleAlpha=null)";
    }

    @Override
    public final int hashCode() {
        int seed = Color3.seed;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfig = (RippleConfiguration) other;
        return Color3.sameValue(this.color, rippleConfig.color);
    }
}
