package unnamed;

/**
 * One value to persist.
 */
public final class PersistedValue {
    public final Object value;

    public PersistedValue(Object value) {
        this.value = value;
    }
}
