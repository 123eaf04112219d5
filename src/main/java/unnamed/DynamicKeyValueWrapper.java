package unnamed;

/**
 * A persisted value sent wrapped, for a key that is only known at run time.
 */
public final class DynamicKeyValueWrapper {
    public final PersistedValue value;

    public DynamicKeyValueWrapper(PersistedValue value) {
        this.value = value;
    }
}
