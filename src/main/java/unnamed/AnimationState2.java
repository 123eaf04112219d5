/*
 * Holds an animation's current value in observable state together with its velocity vector, its
 * frame timestamps and whether it is running. The type converter maps values to vectors and back:
 * the constructor uses it to build a starting velocity, and toString uses it to show the velocity
 * as a value.
 */
package unnamed;

public final class AnimationState2 implements AnimatedState {
    public final Request typeConverter;
    /**
     * Created by StateSupport.mutableStateOf, so getValue and every read go through that state.
     */
    public final MutableState2 value$delegate;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    @Override
    public final Object getValue() {
        return value$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.value$delegate.getValue() + ", velocity=" + this.typeConverter.convertFromVector.invoke(this.velocityVector) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    public AnimationState2(Request typeConverter, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value$delegate = StateSupport.mutableStateOf(initialValue);
        // A given velocity is passed through Checks.copyVector before being kept. Otherwise the
        // initial value is converted to a vector of the same kind and then reset.
        AnimationVector velocity;
        if (initialVelocityVector != null) {
            velocity = Checks.copyVector(initialVelocityVector);
        } else {
            velocity = (AnimationVector) typeConverter.convertToVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /** Kotlin callers read the velocity vector as {@code velocity}. */
    public AnimationVector getVelocity() {
        return this.velocityVector;
    }

    /**
     * Swaps only the vector reference; the value state and timestamps are left as they are.
     */
    public void setVelocity(AnimationVector velocity) {
        this.velocityVector = velocity;
    }

    /** Kotlin callers read the value state as {@code valueState}. */
    public MutableState2 getValueState() {
        return this.value$delegate;
    }

    /** Kotlin callers read the type converter as {@code converter}. */
    public Request getConverter() {
        return this.typeConverter;
    }

    /** Kotlin callers read the last frame time as {@code frameTime}. */
    public long getFrameTime() {
        return this.lastFrameTimeNanos;
    }

    public void setFrameTime(long frameTime) {
        this.lastFrameTimeNanos = frameTime;
    }
}
