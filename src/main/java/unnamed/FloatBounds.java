package unnamed;

/** Float limits of a value range: its zero values, NaN, and whether a value is inside or given. */
public interface FloatBounds {
    float getZeroFloat();

    float getZeroFloatAlt();

    float getNaN();

    boolean isWithin(float value);

    boolean isSpecified(float value);
}
