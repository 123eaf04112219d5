package unnamed;

import java.util.Iterator;

/**
 * Iterates the entry slots of one trie node's content array (kotlinx's TrieNodeBaseIterator): keys
 * and values sit side by side in elements[0, limit), and index is the next key slot. Subclasses say
 * what one step yields.
 */
public abstract class ArrayPairIterator implements Iterator, IteratorMarker {
    public Object[] elements = new Object[0];
    public int limit;
    public int index;

    /** Points this iterator at another node's content. */
    public final void reset(Object[] elements, int limit, int index) {
        this.elements = elements;
        this.limit = limit;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.limit;
    }
}
