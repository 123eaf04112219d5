package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The read-only map under a persistent ordered set: each element maps to its NodeEntry links. count
 * is its number of entries. EMPTY is the map of the empty set.
 */
public final class LinkedEntryMap extends AbstractMap {
    public static final LinkedEntryMap EMPTY = new LinkedEntryMap(Collections.emptyMap());

    public final Map entries;
    public final int count;

    public LinkedEntryMap(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
        this.count = entries.size();
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public Set entrySet() {
        return this.entries.entrySet();
    }
}
