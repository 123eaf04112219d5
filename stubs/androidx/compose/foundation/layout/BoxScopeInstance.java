package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.BoxKt;
import unnamed.Modifier;

/** Stands in for BoxScopeInstance: the scope of Box content. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** align(alignment): the child's own place in the Box. */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxKt.align(modifier, alignment);
    }
}
