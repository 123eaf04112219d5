package unnamed;

/**
 * mutableStateOf: a new snapshot-observed state, compared by equals unless a policy is given.
 */
public final class StateSupport {
    private StateSupport() {
    }

    public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value) {
        return new StateCell<>(value, MutationPolicy.STRUCTURAL);
    }

    public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value, MutationPolicy policy) {
        return new StateCell<>(value, policy);
    }

    /** collectIsPressedAsState: whether the source's press is held, as a state. */
    public static AnimatedState<Boolean> collectIsPressed(InteractionSourceImpl source, Composer composer) {
        return source.pressed;
    }
}
