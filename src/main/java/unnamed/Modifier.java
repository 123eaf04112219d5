package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An ordered, immutable chain of modifier elements. then() appends; foldIn() visits the elements
 * from the outermost in. The empty chain is ModifierCompanion.INSTANCE.
 */
public interface Modifier {
    default Modifier then(Modifier other) {
        return other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    default Modifier combine(Modifier other) {
        return then(other);
    }

    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
