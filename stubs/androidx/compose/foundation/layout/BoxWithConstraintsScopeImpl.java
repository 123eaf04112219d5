package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.BoxKt;
import unnamed.Constraints;
import unnamed.Density;
import unnamed.MeasureScope;
import unnamed.Modifier;

/**
 * Stands in for BoxWithConstraintsScopeImpl: the density and constraints the BoxWithConstraints
 * content is measured in.
 */
public final class BoxWithConstraintsScopeImpl {
    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(MeasureScope scope, long constraints) {
        this.density = scope;
        this.constraints = constraints;
    }

    /** maxHeight in dp (infinite when unbounded). */
    public float getMaxHeight() {
        return Constraints.hasBoundedHeight(this.constraints) ? this.density.toDp(Constraints.getMaxHeight(this.constraints)) : Float.POSITIVE_INFINITY;
    }

    /** align(alignment) in the Box. */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxKt.align(modifier, alignment);
    }
}
