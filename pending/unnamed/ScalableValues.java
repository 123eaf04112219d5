package unnamed;

/** Reading and scaling ScalableValue. */
public final class ScalableValues {
    private ScalableValues() {
    }

    public static float floatOf(ScalableValue value) {
        return value.value;
    }

    /** A new value, factor times the given one. */
    public static ScalableValue scale(ScalableValue value, float factor) {
        return new ScalableValue(value.value * factor);
    }
}
