package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.BoxKt;
import unnamed.Modifier;

/** Stands in for BoxScopeInstance (R8 name b): the scope of Box content; a = the instance. */
public final class b {
    public static final b a = new b();

    private b() {
    }

    /** align(alignment): the child's own place in the Box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxKt.align(modifier, alignment);
    }
}
