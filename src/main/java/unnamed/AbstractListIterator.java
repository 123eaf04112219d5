/*
 * Base of read-only list iterators. index is a cursor between elements, running from 0 to size,
 * and hasNext, hasPrevious and the two index methods read only it. A subclass therefore supplies
 * next and previous and moves index itself. Every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over size elements; index is the position of the next element.
 */
public abstract class AbstractListIterator implements ListIterator {
    public int index;
    public int size;

    public AbstractListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // At the start (index 0) this gives -1, as ListIterator requires.
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
