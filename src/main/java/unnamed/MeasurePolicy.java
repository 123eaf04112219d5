package unnamed;

import java.util.List;

/** Measures a layout's children (MeasureNodes) and decides its own size and their places. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
