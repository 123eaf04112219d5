/*
 * Values are turned into vectors once in the constructor, with the spec vectorized for the same
 * converter. A lookup by play time then either returns the target as is or asks the spec for a
 * vector and converts it back. The duration is computed on first use and cached.
 */
package unnamed;

/**
 * An animation from a start value to a target value under a spec: its duration, and its value and
 * velocity at any play time (the target once the duration has passed).
 */
public final class UpdateRequest {
    public final DelayPolicy animationSpec;
    public final Request typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialValueVector;
    public final AnimationVector targetValueVector;
    public final AnimationVector initialVelocityVector;
    /**
     * -1 means the duration has not been computed yet.
     */
    private long durationNanos = -1L;

    public UpdateRequest(Transformer spec, Request typeConverter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.animationSpec = spec.vectorize(typeConverter);
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialValueVector = (AnimationVector) typeConverter.convertToVector.invoke(initialValue);
        this.targetValueVector = (AnimationVector) typeConverter.convertToVector.invoke(targetValue);
        // A given velocity is stored through its copy(); with none, the velocity starts from
        // initialValueVector.newVector().
        if (initialVelocity != null) {
            this.initialVelocityVector = initialVelocity.copy();
        } else {
            AnimationVector zero = this.initialValueVector.newVector();
            this.initialVelocityVector = zero;
        }
    }

    public boolean isInfinite() {
        return this.animationSpec.isInfinite();
    }

    public long getDurationNanos() {
        // The spec works out the length from the start, target and velocity vectors; a result of 0
        // or more is kept for later calls.
        if (this.durationNanos < 0L) {
            this.durationNanos = this.animationSpec.getDelayNanos(this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
        }
        return this.durationNanos;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        // An infinite spec never finishes, whatever the play time.
        return !isInfinite() && playTimeNanos >= getDurationNanos();
    }

    public Object getValueAt(long playTimeNanos) {
        // With a 300 ms duration, any play time of 300,000,000 ns or more returns targetValue
        // itself, not a converted vector.
        if (isFinishedAt(playTimeNanos)) {
            return this.targetValue;
        }
        AnimationVector v = this.animationSpec.selectByTime(playTimeNanos, this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
        // Any NaN component throws before conversion, with the vector, this animation and the play
        // time in the message.
        for (int i = 0; i < v.getSize(); i++) {
            if (Float.isNaN(v.get(i))) {
                throw new IllegalStateException("AnimationVector cannot contain a NaN. " + v + ". Animation: " + this + ", playTimeNanos: " + playTimeNanos);
            }
        }
        return this.typeConverter.convertFromVector.invoke(v);
    }

    public AnimationVector getVelocityVectorAt(long playTimeNanos) {
        // Past the end, velocity comes from the spec's end velocity rather than a time lookup.
        if (isFinishedAt(playTimeNanos)) {
            return this.animationSpec.getEndVelocity(this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
        }
        return this.animationSpec.selectLast(playTimeNanos, this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
    }

    @Override
    public String toString() {
        // The duration is shown in whole milliseconds by integer division, so 299,999,999 ns
        // prints as 299 ms; printing also computes and caches the duration.
        return "TargetBasedAnimation: " + this.initialValue + " -> " + this.targetValue + ",initial velocity: " + this.initialVelocityVector
                + ", duration: " + getDurationNanos() / 1000000L + " ms,animationSpec: " + this.animationSpec;
    }
}
