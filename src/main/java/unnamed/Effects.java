package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * DisposableEffect: the effect runs when first composed and again, after the last one's cleanup,
 * whenever its key changes (without a key, whenever a new effect object is passed: callers
 * remember the effect keyed by what it uses).
 */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(DisposableEffectCallback effect, Composer composer) {
        remember(effect, effect, composer);
    }

    public static void disposableEffect(ResultFunction effect, Composer composer) {
        remember(effect, effect, composer);
    }

    /** The effect, given the DisposableEffect scope (Token), restarts when key changes. */
    public static void disposableEffect(Object key, ResultFunction effect, Composer composer) {
        remember(key, effect, composer);
    }

    private static void remember(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinel.empty) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** SideEffect: effect runs after each composition pass that calls this has been applied. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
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
