package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shared empty collections of the Kotlin standard library (emptyList()).
 */
public final class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();
    /** emptySet() */
    public static final Set EMPTY = Collections.emptySet();

    public static final Map EMPTY_MAP = Collections.emptyMap();
}
