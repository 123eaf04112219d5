package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local key (ProvidableCompositionLocal): provides(value) makes the entry that
 * CompositionProviders.provide puts in scope for its content; composer.consume(key) reads the
 * nearest provided value, else the default made once by defaultFactory.
 */
public class ShapeSpec {
    public final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public ShapeSpec(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final ProvidedValue provides(Object value) {
        return newEntry(value);
    }

    /** The entry provides(value) gives; this local's value may change under the same provider. */
    public ProvidedValue newEntry(Object value) {
        return new ProvidedValue(this, value, value == null, MutationPolicy.STRUCTURAL, true);
    }

    public final synchronized Object getDefaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
