package unnamed;

/**
 * The snapshot-observed mutable state behind mutableStateOf: reads go to the current read
 * observer, writes that the policy finds different to the current snapshot.
 */
public final class StateCell<T> implements androidx.compose.runtime.MutableState<T>, StateObject {
    public final MutationPolicy policy;
    private T value;
    private int readerKinds;

    public StateCell(T value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public final T getValue() {
        SnapshotState.notifyRead(this);
        return value;
    }

    @Override
    public final void setValue(T value) {
        if (policy.isEqualTo(this.value, value)) {
            return;
        }
        this.value = value;
        SnapshotState.notifyWrite(this);
    }

    @Override
    public final boolean isReadIn(int readerKind) {
        return (readerKinds & readerKind) != 0;
    }

    @Override
    public final void recordReadIn(int readerKind) {
        readerKinds |= readerKind;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
