package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * remove(int) and size() are final and route to removeAt and getSize. Subclasses override those
 * instead.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, Indexed {
    public AbstractIndexedList() {}

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    /**
     * The int argument is ignored.
     */
    public AbstractIndexedList(int unused) {}
}
