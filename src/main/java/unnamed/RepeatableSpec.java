/*
 * vectorize binds the wrapped spec to the converter and hands it, with the repeat mode, to
 * RepeatableVectorSpec. That class maps each play time onto a time within one iteration before
 * asking the wrapped spec for a value.
 */
package unnamed;

/**
 * Repeats a finite animation forever (infiniteRepeatable): restarting from the start each time
 * (repeatMode 0, the default with mask bit 2) or running back and forth (repeatMode 1).
 */
public final class RepeatableSpec implements Transformer {
    public static final int RESTART = 0;
    public static final int REVERSE = 1;

    public final AnimationValue animation;
    public final int repeatMode;

    public RepeatableSpec(AnimationValue animation, int repeatMode, int mask) {
        this.animation = animation;
        // With bit 2 of mask set, the passed repeatMode is ignored; for example, mask 2 with
        // REVERSE still gives RESTART.
        this.repeatMode = (mask & 2) != 0 ? RESTART : repeatMode;
    }

    public RepeatableSpec(AnimationValue animation, int mask) {
        this(animation, RESTART, mask);
    }

    @Override
    public DelayPolicy vectorize(Request converter) {
        return new RepeatableVectorSpec(this.animation.vectorize(converter), this.repeatMode);
    }

    /** The repeating spec bound to vectors: the play time is folded into one iteration. */
    public static final class RepeatableVectorSpec implements DelayPolicy {
        public final DelayPolicy animation;
        public final int repeatMode;

        RepeatableVectorSpec(DelayPolicy animation, int repeatMode) {
            this.animation = animation;
            this.repeatMode = repeatMode;
        }

        @Override
        public boolean isInfinite() {
            return true;
        }

        @Override
        public long getDelayNanos(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
            // Reports the largest long so the repetition never runs out on its own.
            return Long.MAX_VALUE;
        }

        private long iterationTime(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
            long duration = this.animation.getDelayNanos(startValue, endValue, startVelocity);
            // A zero duration would make the division below throw, so every play time then maps to
            // time 0.
            if (duration <= 0L) {
                return 0L;
            }
            // For example, with duration 400 and play time 500, iteration is 1 and time is 100.
            // RESTART uses 100, while REVERSE sees an odd iteration and runs backward to 400 - 100
            // = 300.
            long iteration = playTimeNanos / duration;
            long time = playTimeNanos - iteration * duration;
            return this.repeatMode == REVERSE && iteration % 2 != 0 ? duration - time : time;
        }

        @Override
        public AnimationVector selectByTime(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
            return this.animation.selectByTime(iterationTime(playTimeNanos, startValue, endValue, startVelocity), startValue, endValue, startVelocity);
        }

        @Override
        public AnimationVector selectLast(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
            return this.animation.selectLast(iterationTime(playTimeNanos, startValue, endValue, startVelocity), startValue, endValue, startVelocity);
        }
    }
}
