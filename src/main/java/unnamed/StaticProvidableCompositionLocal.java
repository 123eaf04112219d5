/*
 * ShapeSpec subclass whose newEntry wraps a value in a ProvidedValue tied to this local, with a
 * flag set only for a null value.
 */
package unnamed;

public final class StaticProvidableCompositionLocal extends ShapeSpec {
    public StaticProvidableCompositionLocal(DisposableEffectCallback disposableEffectCallback) {
        super(disposableEffectCallback);
    }

    @Override
    public final ProvidedValue newEntry(Object obj) {
        return new ProvidedValue(this, obj, obj == null, null, false);
    }
}
