/*
 * Joins two modifier chains so that a fold visits every element of outer before any element of
 * inner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Two modifier chains, outer before inner. */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        // The outer fold's result seeds the inner fold. For example, with outer a and inner b, a
        // fold that appends to a list yields [a, b].
        return this.inner.foldIn(this.outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && ((CombinedModifier) other).outer.equals(this.outer)
                && ((CombinedModifier) other).inner.equals(this.inner);
    }

    @Override
    public int hashCode() {
        // The two parts are weighted differently, which matches equals treating the two orders as
        // different.
        return this.outer.hashCode() + 31 * this.inner.hashCode();
    }
}
