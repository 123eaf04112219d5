package unnamed;

/**
 * The motion of a damped spring on one float: value and velocity at a time from the closed-form
 * solution, and the time it takes to come within threshold of the target and stay there.
 */
public final class SpringCurve implements FloatAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float threshold;

    public SpringCurve(float dampingRatio, float stiffness, float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = Math.abs(threshold) > 0.0f ? Math.abs(threshold) : AnimationSpec.DEFAULT_THRESHOLD;
    }

    /** {displacement from target, velocity, amplitude envelope} at seconds t. */
    private double[] motion(double x0, double v0, double t) {
        double w = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        double x;
        double v;
        double envelope;
        if (z > 1.0) {
            double s = w * Math.sqrt(z * z - 1.0);
            double r = -z * w;
            double gPlus = r + s;
            double gMinus = r - s;
            double b = (gMinus * x0 - v0) / (gMinus - gPlus);
            double a = x0 - b;
            x = a * Math.exp(gMinus * t) + b * Math.exp(gPlus * t);
            v = a * gMinus * Math.exp(gMinus * t) + b * gPlus * Math.exp(gPlus * t);
            envelope = Math.abs(a) * Math.exp(gMinus * t) + Math.abs(b) * Math.exp(gPlus * t);
        } else if (z == 1.0) {
            double a = x0;
            double b = v0 + w * x0;
            double e = Math.exp(-w * t);
            x = (a + b * t) * e;
            v = (a + b * t) * e * -w + b * e;
            envelope = (Math.abs(a) + Math.abs(b) * t) * e;
        } else {
            double r = -z * w;
            double wd = w * Math.sqrt(1.0 - z * z);
            double cosC = x0;
            double sinC = (-r * x0 + v0) / wd;
            double e = Math.exp(r * t);
            x = e * (cosC * Math.cos(wd * t) + sinC * Math.sin(wd * t));
            v = x * r + e * (-wd * cosC * Math.sin(wd * t) + wd * sinC * Math.cos(wd * t));
            envelope = e * Math.sqrt(cosC * cosC + sinC * sinC);
        }
        return new double[]{x, v, envelope};
    }

    @Override
    public float valueAtTime(long playTimeNanos, float initial, float target, float initialVelocity) {
        double t = playTimeNanos / 1.0e9;
        return (float) (motion(initial - target, initialVelocity, t)[0] + target);
    }

    @Override
    public float velocityAtTime(long playTimeNanos, float initial, float target, float initialVelocity) {
        double t = playTimeNanos / 1.0e9;
        return (float) motion(initial - target, initialVelocity, t)[1];
    }

    /** The spring is at rest at the end. */
    @Override
    public float evaluate(float initial, float target, float initialVelocity) {
        return 0.0f;
    }

    /** The first millisecond from which the amplitude stays below threshold (at most a minute). */
    @Override
    public long durationOf(float initial, float target, float initialVelocity) {
        double x0 = initial - target;
        if (Math.abs(x0) < this.threshold && Math.abs(initialVelocity) < this.threshold) {
            return 0L;
        }
        for (long ms = 1; ms < 60000L; ms++) {
            if (motion(x0, initialVelocity, ms / 1000.0)[2] < this.threshold) {
                return ms * 1000000L;
            }
        }
        return 60000L * 1000000L;
    }
}
