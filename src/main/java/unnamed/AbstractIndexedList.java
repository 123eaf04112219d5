/*
 * Makes List's remove(int) and size() final forwards to removeAt and size0, which subclasses
 * implement to supply removal and the element count.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, CollectionMarker {
    public AbstractIndexedList() {}

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return size0();
    }

    public abstract int size0();

    public AbstractIndexedList(int unused) {}
}
