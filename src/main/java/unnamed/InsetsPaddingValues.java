/*
 * Immutable pairing of an insets source with a density, compared and hashed by both values.
 */
package unnamed;

public final class InsetsPaddingValues {
    public final InsetsSource insets;
    public final Density density;

    public InsetsPaddingValues(InsetsSource insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues o = (InsetsPaddingValues) other;
        return ObjectUtils.areEqual(this.insets, o.insets)
                && ObjectUtils.areEqual(this.density, o.density);
    }

    @Override
    public final int hashCode() {
        // Computes insets.hashCode()*31 + density.hashCode(), so both fields must be non-null
        // here.
        return this.density.hashCode() + this.insets.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
