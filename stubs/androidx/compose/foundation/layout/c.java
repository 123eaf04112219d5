package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.BoxKt;
import unnamed.Constraints;
import unnamed.Density;
import unnamed.MeasureScope;
import unnamed.Modifier;

/**
 * Stands in for BoxWithConstraintsScopeImpl (R8 name c): the density (a) and constraints (b) the
 * BoxWithConstraints content is measured in.
 */
public final class c {
    public final Density a;
    public final long b;

    public c(MeasureScope scope, long constraints) {
        this.a = scope;
        this.b = constraints;
    }

    /** maxHeight in dp (infinite when unbounded). */
    public float b() {
        return Constraints.hasBoundedHeight(this.b) ? this.a.toDp(Constraints.getMaxHeight(this.b)) : Float.POSITIVE_INFINITY;
    }

    /** align(alignment) in the Box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxKt.align(modifier, alignment);
    }
}
