package unnamed;

/** A double boxed as a tween's start or end value. */
public final class DoubleValue {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }
}
