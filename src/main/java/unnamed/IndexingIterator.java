package unnamed;

import java.util.Iterator;

/** Walks source, handing out each element with its position (kotlin IndexingIterator). */
public final class IndexingIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final IndexedItem next() {
        return new IndexedItem(this.index++, this.source.next());
    }
}
