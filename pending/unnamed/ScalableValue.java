package unnamed;

/** A float quantity that can be scaled (see ScalableValues). */
public final class ScalableValue {
    public final float value;

    public ScalableValue(float value) {
        this.value = value;
    }
}
