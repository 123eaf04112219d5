package unnamed;

public final class SimpleEntryFactory extends ShapeSpec {
    public SimpleEntryFactory(DisposableEffectCallback disposableEffectCallback) {
        super(disposableEffectCallback);
    }

    @Override
    public final ProvidedValue newEntry(Object obj) {
        // The third argument is true exactly when the provided value is null.
        return new ProvidedValue(this, obj, obj == null, null, false);
    }
}
