/*
 * Iterates by position over an IndexedList's keys (kind 0) or values (kind 1), or over an
 * IndexedArray's elements (any other kind; its constructor uses 2). The last element returned can
 * be removed. The size is read once at construction and changed only by remove, so other changes
 * to the source during iteration go unseen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, IteratorMarker {
    public Object source;
    public int index;
    public int size;
    public int kind;
    public boolean canRemove;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        // Allows one remove per next: next sets canRemove and this method clears it. Without a
        // prior next, CoroutineLog.fail is called and nothing is removed.
        if (!this.canRemove) {
            CoroutineLog.fail("Call next() before removing an element.");
            return;
        }
        // Stepping back makes the element that shifts into this slot the next one returned. With
        // size 3: next gives slot 0, remove deletes it and size becomes 2, then next gives the old
        // slot 1 from slot 0.
        this.index--;
        int kind = this.kind;
        int index = this.index;

        switch (kind) {
            case 0:
                ((IndexedList) this.source).removeAt(index);
                break;
            case 1:
                ((IndexedList) this.source).removeAt(index);
                break;
            default:
                ((IndexedArray) this.source).removeAt(index);
        }
        this.size--;
        this.canRemove = false;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        Object element;
        int kind = this.kind;

        switch (kind) {
            case 0:
                element = ((IndexedList) this.source).keyAt(i);
                break;
            case 1:
                element = ((IndexedList) this.source).valueAt(i);
                break;
            default:
                element = ((IndexedArray) this.source).elements[i];
        }
        this.index++;
        this.canRemove = true;
        return element;
    }

    public IndexedIterator(IndexedList list, int kind) {
        this(list.size);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = list;
                break;
            default:
                this.source = list;
        }
    }

    public IndexedIterator(IndexedArray array) {
        this(array.size);
        this.kind = 2;
        this.source = array;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }


}
