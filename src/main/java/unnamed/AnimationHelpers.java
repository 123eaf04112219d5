/*
 * Two remember-style helpers built on Composer slots, where Sentinel.empty marks a slot with
 * nothing stored yet. rememberDeferredAnimation keeps a ValueController for a ComposerScope and
 * rebuilds it, and its DispatchLambda, when the content is reported changed. It passes the
 * controller and lambda to Effects.disposableEffect, and while the scope is seeking it animates
 * the controller's state between the mapped initial and target states of the current segment.
 * rememberUpdatedTransition keeps one ComposerScope across calls, animates it to each target state
 * and registers a cleanup lambda for it the same way.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class AnimationHelpers {
    public static final int ZERO;

    static {
        ZERO = 0;
        // A lazy that is never read (the seekable-transition observer; these transitions never seek).
        LazyKt.lazy(LazyThreadSafetyMode.NONE, Colors.DEFAULT);
    }

    public static final ValueController rememberDeferredAnimation(ComposerScope content, Request typeConverter, String label, Composer composer, int changed, int ref) {
        // Bit 2 of ref means no label was passed, so the default label is used.
        if ((ref & 2) != 0) {
            label = "DeferredAnimation";
        }

        // Worked cases: changed 0 gives lhs 6, so composer.changed(content) decides; changed 2
        // gives lhs 4 and no invalidation; changed 4 gives lhs 2, but (changed & 6) == 4 forces a
        // new controller without asking the composer.
        int lhs = (changed & 0xe) ^ 0x6;
        boolean invalidateContent = lhs > 4 && composer.changed(content) || (changed & 0x6) == 0x4;
        Object rememberedContent = composer.rememberedValue();

        Object deferredAnimation;
        if (invalidateContent || rememberedContent == Sentinel.empty) {
            deferredAnimation = new ValueController(content, typeConverter, label);
            composer.updateRememberedValue(deferredAnimation);
        } else {
            deferredAnimation = rememberedContent;
        }

        ValueController controller = (ValueController) deferredAnimation;
        boolean invalidateKey = (lhs > 4 && composer.changed(content)) || (changed & 0x6) == 0x4;
        boolean invalidateController = invalidateKey | composer.changedInstance(controller);
        Object rememberedController = composer.rememberedValue();
        Object updateLambda;
        // The effect lambda is rebuilt when the content check fires or when the composer reports a
        // different controller instance.
        if (invalidateController || rememberedController == Sentinel.empty) {
            updateLambda = new DispatchLambda(content, 20, controller);
            composer.updateRememberedValue(updateLambda);
        } else {
            updateLambda = rememberedController;
        }

        Effects.disposableEffect(controller, (ResultFunction) updateLambda, composer);

        if (content.isSeeking()) {
            TransitionState state = (TransitionState) controller.stateHolder.getValue();
            // With no state in the holder there is nothing to seek, so the controller is returned
            // as it is.
            if (state != null) {
                ComposerScope targetScope = controller.scope;
                Object targetState = state.velocitySpec.invoke(targetScope.getSegment().getInitialState());
                Object nextState = state.velocitySpec.invoke(targetScope.getSegment().getTargetState());
                state.animationState.animateTo(targetState, nextState, (AnimationValue) state.targetValueSpec.invoke(targetScope.getSegment()));
            }
        }

        return controller;
    }

    public static final ComposerScope rememberUpdatedTransition(Object targetState, String label, Composer composer, int changed) {
        Object rememberedScope = composer.rememberedValue();
        ComposerScope scope;
        if (rememberedScope == Sentinel.empty) {
            scope = new ComposerScope(new TypedHolder(targetState), null, label);
            composer.updateRememberedValue(scope);
        } else {
            scope = (ComposerScope) rememberedScope;
        }

        // Keeps the caller's low flag bits and adds 48; for example, changed 6 yields 54.
        int updateFlags = 48 | (changed & 14) | (changed & 8);
        scope.animateTo(targetState, composer, updateFlags);

        Object effectLambda = composer.rememberedValue();
        Object cleanup;
        if (effectLambda == Sentinel.empty) {
            cleanup = new SwitchLambda(27, scope);
            composer.updateRememberedValue(cleanup);
        } else {
            cleanup = effectLambda;
        }

        Effects.disposableEffect(scope, (ResultFunction) cleanup, composer);

        return scope;
    }
}
