package unnamed;

/**
 * Scales a value by a factor (an intrinsic size by a density, a sample size by a ratio). The
 * result's type depends on the implementer.
 */
public interface ScaledConverter {
    Object intrinsicSize(ScalableValue value, float factor);

    float getScaleOne();

    SizeResult asUnsupported();

    CompositionProviders getNullValue();
}
