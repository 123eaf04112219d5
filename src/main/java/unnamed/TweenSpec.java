/*
 * A value spec; vectorize binds it to a converter as a TweenVectorSpec with the same three fields.
 */
package unnamed;

/**
 * Animates from start to target in durationMillis after delayMillis, along an easing curve.
 */
public final class TweenSpec implements AnimationValue {
    public final int durationMillis;
    public final int delay;
    public final EasingFunction easing;

    public TweenSpec(int durationMillis, int delay, EasingFunction easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public TweenVectorSpec vectorize(Request converter) {
        return new TweenVectorSpec(this.durationMillis, this.delay, this.easing);
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so it compares unequal.
        if (!(other instanceof TweenSpec)) {
            return false;
        }
        TweenSpec o = (TweenSpec) other;
        return o.durationMillis == this.durationMillis && o.delay == this.delay && o.easing.equals(this.easing);
    }

    @Override
    public int hashCode() {
        // Equal specs hash alike; for example 300 ms, delay 0 and an easing hashing to h give (300
        // * 31 + h) * 31 + 0 = 288300 + 31h.
        return (this.durationMillis * 31 + this.easing.hashCode()) * 31 + this.delay;
    }
}
