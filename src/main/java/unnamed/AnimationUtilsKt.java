/*
 * Drives a float, or a Dp, toward a target value inside composition. Every public entry point ends
 * in animateFloatInternal. That method remembers, in a fixed slot order, a value state, an
 * Animatable, a channel, a disposable effect and a launched observer. The effect and the observer
 * both use the channel. Because each rememberedValue call reads the next slot, adding, removing or
 * reordering those calls shifts every later slot. The result is the remembered value state when it
 * holds a non-null value, and otherwise the Animatable's own valueState.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public abstract class AnimationUtilsKt {
    /**
     * animateFloatWithSpring compares specs against this instance by identity, so only this exact
     * object triggers the threshold-carrying replacement spring.
     */
    public static final AnimationSpec defaultSpring = ObjectUtils.spring(0.0f, 0.0f, null, 7);

    static {
        Map map = TypeRegistry.entries;
        ObjectUtils.spring(0.0f, 0.0f, new Dp(0.1f), 3);
        ChangedFlags.of(0.5f, 0.5f);
        LoggerFactory.pairOf(0.5f, 0.5f);
    }

    /**
     * Wraps the target in a Dp and passes mask 8, so animateFloatInternal clears the threshold: 8
     * & 8 is 8, which is non-zero, so f becomes null.
     */
    public static final AnimatedState animateFloat(float f, Transformer spec, String str, Composer composer) {
        return animateFloatInternal(new Dp(f), Converters.FLOAT_WRAPPER, spec, null, str, composer, 24960, 8);
    }

    public static final AnimatedState animateFloatInternal(Object obj, Request converter, Transformer transformer, Float f, String str, Composer composer, int i, int i2) {
        // Bit 8 of i2 marks the threshold as defaulted. Example: i2 = 0 keeps the caller's f, and
        // i2 = 8 replaces it with null.
        if ((i2 & 8) != 0) {
            f = null;
        }
        // First slot: a state that starts at null. While it holds null, the method returns
        // animatable.valueState.
        Object cachedState = composer.rememberedValue();
        SentinelValue empty = Sentinel.empty;
        if (cachedState == empty) {
            cachedState = StateSupport.mutableStateOf(null);
            composer.updateRememberedValue(cachedState);
        }
        AnimatedState valueState = (MutableState2) cachedState;
        Object cachedAnimatable = composer.rememberedValue();
        if (cachedAnimatable == empty) {
            // The Animatable is created only on the first composition. Later changes to obj reach
            // it through the channel and the effect, not through this constructor.
            cachedAnimatable = new Animatable(obj, converter, f);
            composer.updateRememberedValue(cachedAnimatable);
        }
        Animatable animatable = (Animatable) cachedAnimatable;
        MutableState2 callbackState = Effects.rememberUpdatedState(null, composer);
        // A threshold given together with an AnimationSpec whose threshold differs produces a copy
        // with the same dampingRatio and stiffness. Example: a spec with threshold null and f =
        // 0.01 becomes new AnimationSpec(damping, stiffness, 0.01).
        if (f != null && (transformer instanceof AnimationSpec)) {
            AnimationSpec animationSpec = (AnimationSpec) transformer;
            if (!ObjectUtils.areEqual(animationSpec.threshold, f)) {
                float dampingRatio = animationSpec.dampingRatio;
                float stiffness = animationSpec.stiffness;
                transformer = new AnimationSpec(dampingRatio, stiffness, f);
            }
        }
        // The spec is held in a state so the observer, which is rebuilt only when its keys change,
        // can read the current spec.
        MutableState2 specState = Effects.rememberUpdatedState(transformer, composer);
        Object cachedChannel = composer.rememberedValue();
        if (cachedChannel == empty) {
            cachedChannel = ObjectUtils.channel(-1, 6, null);
            composer.updateRememberedValue(cachedChannel);
        }
        Channel sourceSeq = (Channel) cachedChannel;
        // The non-short-circuit | makes every changed and changedInstance call run on each
        // composition. The composer tracks these calls in order, so skipping one would misalign
        // later comparisons.
        boolean channelChanged = composer.changedInstance(sourceSeq) | composer.changedInstance(obj);
        Object cachedEffect = composer.rememberedValue();
        if (channelChanged || cachedEffect == empty) {
            cachedEffect = new EffectLambda(sourceSeq, 2, obj);
            composer.updateRememberedValue(cachedEffect);
        }
        Effects.disposableEffect((DisposableEffectCallback) cachedEffect, composer);
        // The observer is rebuilt when the channel, the Animatable or either updated-state holder
        // changes identity.
        boolean observerChanged = composer.changedInstance(sourceSeq) | composer.changedInstance(animatable) | composer.changed(specState) | composer.changed(callbackState);
        Object cachedObserver = composer.rememberedValue();
        if (observerChanged || cachedObserver == empty) {
            StateObserverLambda stateObserverLambda = new StateObserverLambda(sourceSeq, animatable, specState, callbackState, null, 0);
            composer.updateRememberedValue(stateObserverLambda);
            cachedObserver = stateObserverLambda;
        }
        // The launched effect is keyed on the channel, so it restarts only when a new channel is
        // remembered.
        EffectSupport.launchedEffect(composer, (Function2) cachedObserver, sourceSeq);
        AnimatedState value = (AnimatedState) valueState.getValue();
        return value == null ? animatable.valueState : value;
    }

    /**
     * Uses a fixed threshold of 0.01. When the caller passes defaultSpring itself, a spring
     * carrying that threshold is remembered and rebuilt only if changedFloat(0.01f) reports a
     * change. The two branches open replace groups with different keys, so switching specs between
     * compositions does not reuse the other branch's slots. The last parameter is not read.
     */
    public static final AnimatedState animateFloatWithSpring(float f, Transformer transformer, String str, Composer composer, int i) {
        Float threshold = 0.01f;
        if (transformer == defaultSpring) {
            composer.startReplaceGroup(1125598679);
            boolean changed = composer.changedFloat(0.01f);
            Object cachedSpec = composer.rememberedValue();
            if (changed || cachedSpec == Sentinel.empty) {
                cachedSpec = ObjectUtils.spring(0.0f, 0.0f, threshold, 3);
                composer.updateRememberedValue(cachedSpec);
            }
            transformer = (AnimationSpec) cachedSpec;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1125708605);
            composer.endGroup(false);
        }
        // Mask 0 keeps threshold 0.01, so a non-default AnimationSpec with a different threshold
        // is copied with 0.01 inside animateFloatInternal.
        return animateFloatInternal(f, Converters.FLOAT, transformer, threshold, str, composer, 24576, 0);
    }

    /** animateFloatAsState(target, spec, label): the float follows target, animated with spec. */
    public static final AnimatedState animateFloatAsState(float targetValue, Transformer spec, String label, Composer composer, int changed) {
        return animateFloatWithSpring(targetValue, spec, label, composer, changed);
    }

    /** animateDpAsState(target, spec, label): the Dp follows target, animated with spec. */
    public static final AnimatedState animateDpAsState(float targetValue, Transformer spec, String label, Composer composer) {
        // Goes through animateFloat, which wraps the value in a Dp and drops the 0.01 threshold
        // used by the float path.
        return animateFloat(targetValue, spec, label, composer);
    }
}
