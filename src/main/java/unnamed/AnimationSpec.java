/*
 * A spring spec that, for a given converter, builds a FloatEasingResult around a SpringCurve with
 * its damping ratio, stiffness and a single float threshold; equality and hashing cover all three
 * fields.
 */
package unnamed;

/**
 * A spring: dampingRatio (1 no bounce, below 1 bouncy) and stiffness set its motion; it ends once
 * the value is within threshold of the target (converted like the animated value; 0.01 when null).
 */
public final class AnimationSpec implements AnimationValue {
    public static final float DEFAULT_THRESHOLD = 0.01f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object threshold;

    public AnimationSpec(float dampingRatio, float stiffness, Object threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public FloatEasingResult vectorize(Request converter) {
        // The threshold becomes one float, the smallest component of the converted vector, so
        // every dimension is held to the tightest bound; a threshold converting to (0.5, 0.2)
        // gives 0.2.
        float t = DEFAULT_THRESHOLD;
        if (this.threshold != null) {
            AnimationVector v = (AnimationVector) converter.convertToVector.invoke(this.threshold);
            t = v.get(0);
            for (int i = 1; i < v.getSize(); i++) {
                t = Math.min(t, v.get(i));
            }
        }
        return new FloatEasingResult(new SpringCurve(this.dampingRatio, this.stiffness, t));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnimationSpec)) {
            return false;
        }
        AnimationSpec o = (AnimationSpec) other;
        return o.dampingRatio == this.dampingRatio && o.stiffness == this.stiffness && java.util.Objects.equals(o.threshold, this.threshold);
    }

    @Override
    public int hashCode() {
        // Mixes the threshold, damping ratio and stiffness, the same fields that equals compares.
        return ((this.threshold == null ? 0 : this.threshold.hashCode()) * 31 + Float.hashCode(this.dampingRatio)) * 31 + Float.hashCode(this.stiffness);
    }
}
