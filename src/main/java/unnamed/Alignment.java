package unnamed;

import java.util.Collections;
import java.util.Map;

/** Where content of one packed int size goes in a larger one: returns a packed int offset. */
public interface Alignment {
    /** No alignment lines: the empty map passed to MeasureScope.layout. */
    Map NONE = Collections.emptyMap();

    long align(long size, long space, TextDirection layoutDirection);
}
