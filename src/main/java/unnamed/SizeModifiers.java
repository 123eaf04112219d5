package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers R8 merged into one class; callers add the members they need. Animation: the
 * duration scale of a coroutine context and the frame loop of an animation.
 */
public class SizeModifiers {
    /** padding(all) in dp on every side. */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    /** The context's MotionDurationScale factor; 1 without one. */
    public static float durationScale(CoroutineContext context) {
        return MotionDurationScale.scaleOf(context);
    }

    /** Runs animation on state frame by frame (see AnimationRuntimeKt.animateState), for a caller's continuation. */
    public static Object animate(AnimationState2 state, UpdateRequest animation, long startTimeNanos, ResultFunction block, Continuation continuation) {
        return AnimationRuntimeKt.animateState(state, animation, startTimeNanos, block, continuation);
    }
}
