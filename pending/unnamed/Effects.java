package unnamed;

/**
 * DisposableEffect: the effect runs when first composed and again, after the last one's cleanup,
 * whenever a new effect object is passed (callers remember the effect keyed by what it uses).
 */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(DisposableEffectCallback effect, Composer composer) {
        remember(effect, composer);
    }

    public static void disposableEffect(ResultFunction effect, Composer composer) {
        remember(effect, composer);
    }

    private static void remember(Object effect, Composer composer) {
        boolean changed = composer.changed(effect);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinel.empty) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** rememberUpdatedState: a remembered state that each composition sets to value. */
    public static <T> MutableState2<T> rememberUpdatedState(T value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinel.empty) {
            remembered = StateSupport.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState2<T> state = (MutableState2<T>) remembered;
        state.setValue(value);
        return state;
    }
}
