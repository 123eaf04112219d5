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
}
