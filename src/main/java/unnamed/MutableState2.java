package unnamed;

/**
 * A state whose value can be written; a write that its policy finds different is recorded in the
 * snapshot and re-runs whatever read the state.
 */
public interface MutableState2<T> extends AnimatedState<T> {
    void setValue(T value);
}
