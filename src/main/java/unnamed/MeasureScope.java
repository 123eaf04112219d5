package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The receiver of measure: density, layout direction, and layout() to report the size and the
 * placement block (a ResultFunction invoked with a Placement).
 */
public interface MeasureScope extends Density {
    TextDirection getLayoutDirection();

    default MeasureResult layout(int width, int height, Map alignmentLines, ResultFunction placementBlock) {
        return new LayoutMeasureResult(width, height, alignmentLines == null ? Collections.emptyMap() : alignmentLines,
                placementBlock, this);
    }

    /** Composes content as children of the measured node (only inside a SubcomposeLayout). */
    default List subcompose(Object content) {
        throw new IllegalStateException("subcompose is only allowed in a SubcomposeLayout's measure");
    }
}
