/*
 * Creates a WrappingEffect for a given Context2, passing on the reverse flag and a Callback3 that
 * holds this factory, and defines equality and hashing over the reverse and delayMs fields.
 */
package unnamed;

/**
 * Factory for a WrappingEffect. Its hash depends only on reverse and delayMs, because every other
 * term is a constant.
 */
public final class FadeEffectFactory implements EffectFactory {
    public final boolean reverse;
    public final long delayMs;

    public FadeEffectFactory(long delayMs, boolean reverse) {
        this.reverse = reverse;
        this.delayMs = delayMs;
    }

    @Override
    public Effect createEffect(Context2 context) {
        // A new effect is built on every call; the callback receives this factory instance, not a
        // copy of its fields.
        return new WrappingEffect(context, reverse, new Callback3(4, this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FadeEffectFactory)) return false;
        FadeEffectFactory that = (FadeEffectFactory) other;
        return (this.reverse == that.reverse) &&
               FloatUtils.isEqual(Float.NaN, Float.NaN) &&
               Color3.sameValue(this.delayMs, that.delayMs);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.reverse);
        result = HashUtils.combineFloat(Float.NaN, result * 31, 961);
        int unspecifiedValue = Color3.seed;
        // Long.hashCode folds delayMs to an int; for delayMs 300 it is 300, and the sum wraps
        // silently on int overflow.
        return Long.hashCode(this.delayMs) + result;
    }
}
