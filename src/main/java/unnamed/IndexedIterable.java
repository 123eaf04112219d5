package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * The elements of an iterable paired with their positions (kotlin withIndex): each iterator comes
 * from iteratorFactory and yields IndexedItems counting from 0.
 */
public final class IndexedIterable implements Iterable {
    public final Function0 iteratorFactory;

    /** defaults: the caller's Kotlin default-argument mask; nothing else is configurable. */
    public IndexedIterable(int defaults, Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public final Iterator iterator() {
        return new IndexingIterator((Iterator) this.iteratorFactory.invoke());
    }
}
