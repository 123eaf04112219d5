package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A node's alignment lines: the values last measured and whether a parent asked for them. */
public final class MeasureState {
    public boolean queriedDuringLayout;
    public boolean queriedDuringMeasure;
    public boolean dirty;
    public final Map lines = new HashMap();
}
