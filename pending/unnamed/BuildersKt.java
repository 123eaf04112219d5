package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers: LaunchedEffect with several keys.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** Launches block when first composed and again (cancelling the last run) when a key changes. */
    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffectWithKeys(new Object[]{key1, key2}, block, composer);
    }

    public static void launchedEffectWithKeys(Object[] keys, Function2 block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object effect = composer.rememberedValue();
        if (changed || effect == Sentinel.empty) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.composition.effectContext(), block));
        }
    }
}
