package unnamed;

/**
 * mutableFloatStateOf: a new snapshot-observed float state.
 */
public final class States {
    private States() {
    }

    public static MutableFloatState mutableFloatStateOf(float value) {
        return new FloatStateCell(value);
    }
}
