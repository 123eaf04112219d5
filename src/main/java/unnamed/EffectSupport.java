package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * LaunchedEffect with one or more keys, and the coroutine scope of rememberCoroutineScope.
 */
public final class EffectSupport {
    private EffectSupport() {
    }

    /** Launches block when first composed and again (cancelling the last run) when key changes. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == Sentinel.empty) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.composition.effectContext(), block));
        }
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

    /** A scope in the composition's effect context with a job of its own (the caller remembers it in a CompositionScopeHolder). */
    public static CoroutineScope compositionScope(Composer composer) {
        kotlin.coroutines.CoroutineContext context = composer.composition.effectContext();
        return CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job((Job) context.get(Job.Key))));
    }
}
