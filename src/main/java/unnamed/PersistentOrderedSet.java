/*
 * Set view over a LinkedEntryMap that also carries a low and a high key. Size and membership come
 * straight from the map, and iteration begins at lowKey through a MultiModeIterator in mode 3.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentOrderedSet extends BaseSet {
    public final Object highKey;
    public final LinkedEntryMap map;
    public final Object lowKey;
    /**
     * The empty set uses the same sentinel for both keys together with the empty map.
     */
    public static final PersistentOrderedSet EMPTY = new PersistentOrderedSet(SentinelValue.VALUE_6, SentinelValue.VALUE_6, LinkedEntryMap.EMPTY);

    public PersistentOrderedSet(Object obj, Object obj2, LinkedEntryMap map) {
        this.lowKey = obj;
        this.highKey = obj2;
        this.map = map;
    }

    @Override // unnamed.BaseSet
    public final int getSize() {
        return this.map.count;
    }

    @Override // unnamed.BaseSet
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // unnamed.BaseSet
    public final Iterator iterator() {
        return new MultiModeIterator(this.lowKey, 3, this.map);
    }
}
