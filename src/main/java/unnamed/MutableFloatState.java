package unnamed;

/**
 * A mutable state holding a float without boxing; value and floatValue are the same thing.
 */
public interface MutableFloatState extends MutableState2<Float> {
    float getFloatValue();

    void setFloatValue(float value);

    @Override
    default Float getValue() {
        return getFloatValue();
    }

    @Override
    default void setValue(Float value) {
        setFloatValue(value);
    }
}
