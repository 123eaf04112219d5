package unnamed;

/**
 * The tween spec factory (the code's tween(duration, delay, easing) with defaults).
 */
public abstract class CoreUtils {
    /** Mask bits select defaults: 1 duration 300 ms, 2 no delay, 4 the standard easing. */
    public static final TweenSpec tween(int durationMillis, int delayMillis, EasingFunction easing, int mask) {
        if ((mask & 1) != 0) {
            durationMillis = 300;
        }
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0) {
            easing = Easings.standardEasing;
        }
        return new TweenSpec(durationMillis, delayMillis, easing);
    }
}
