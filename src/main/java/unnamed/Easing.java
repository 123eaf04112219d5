package unnamed;

/** The engine's easings, as Curves of progress 0..1 (the tween runner's default is EASE_IN_OUT_QUAD). */
public enum Easing implements Curve {
    LINEAR,
    EASE_IN_OUT_QUAD;

    @Override
    public double transform(double value) {
        if (this == LINEAR) {
            return value;
        }
        // Quadratic: accelerates until halfway, then decelerates; 0.25 gives 0.125.
        return value < 0.5 ? 2.0 * value * value : 1.0 - 2.0 * (1.0 - value) * (1.0 - value);
    }

    @Override
    public double inverseTransform(double value) {
        if (this == LINEAR) {
            return value;
        }
        return value < 0.5 ? Math.sqrt(value / 2.0) : 1.0 - Math.sqrt((1.0 - value) / 2.0);
    }

    @Override
    public float transformFloat(float value) {
        return (float) transform(value);
    }
}
