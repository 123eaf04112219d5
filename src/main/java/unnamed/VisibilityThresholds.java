package unnamed;

import java.util.Map;

/**
 * How close an animated value must come to its target to count as arrived, by the value's
 * converter (VisibilityThresholdMap): a pixel for int values and sizes, 0.01 for floats.
 */
public final class VisibilityThresholds {
    public static final Map<Request, Float> thresholds = Map.of(Converters.INT, 1.0f, Converters.INT_SIZE, 1.0f, Converters.FLOAT, 0.01f);

    private VisibilityThresholds() {
    }
}
