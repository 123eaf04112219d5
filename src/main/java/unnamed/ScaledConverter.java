package unnamed;

/**
 * A Lottie value parser (parseValue) that also answers the scale and size questions the merged
 * policy objects were asked (one interface of SentinelValue).
 */
public interface ScaledConverter extends KeyframeValueParser {
    float getScaleOne();

    SizeResult asUnsupported();

    CompositionProviders getNullValue();
}
