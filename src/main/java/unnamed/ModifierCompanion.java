/*
 * The empty modifier: then returns its argument unchanged and foldIn returns the initial value, so
 * it contributes nothing to a chain.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The empty modifier: the start of every chain. */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        // There are no elements to visit, so operation is never called.
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
