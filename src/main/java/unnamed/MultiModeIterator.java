/*
 * One iterator class serving several kinds of source, chosen by mode. Mode 0 walks a seeded
 * sequence lazily. Mode 2 delegates to a coroutine-backed iterator over a ScatterSet. Mode 3
 * follows key links through a map. Mode 1 and every other value step an index against a deque or
 * buffer. hasNext, next and remove each switch on mode, and index and current hold each mode's
 * progress.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class MultiModeIterator implements Iterator, IteratorMarker {
    public final int mode;
    public Object current;
    public final Object source;
    /**
     * In mode 0, -2 means not started, -1 means the last value was consumed, 0 means finished and
     * 1 means current holds a ready value. In mode 2, -1 means there is no element to remove.
     */
    public int index;

    public MultiModeIterator(ScatterSet source) {
        this.mode = 2;
        this.source = source;
        this.index = -1;
        this.current = ComposeHelpers2.createCoroutineHolder(new NextValueCoroutine(source, this, null));
    }

    public MultiModeIterator(SequenceStep source) {
        this.mode = 0;
        this.source = source;
        this.index = -2;
    }

    public MultiModeIterator(Object current, int mode, Object source) {
        this.mode = mode;
        this.current = current;
        this.source = source;
    }

    // Index -2 asks for the seed value, otherwise the next value is derived from the current one.
    public void computeNext() {
        int index = this.index;
        SequenceStep step = (SequenceStep) this.source;
        Object next;
        if (index == -2) {
            next = ((Function0) step.initialValue).invoke();
        } else {
            ResultFunction nextFunction = (ResultFunction) step.nextValue;
            next = nextFunction.invoke(this.current);
        }
        this.current = next;
        // A null result ends the sequence; any other value is kept as ready.
        this.index = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.index < 0) {
                    computeNext();
                }
                return this.index == 1;
            case 1:
                return this.index < ((RingIntDeque) this.source).size;
            case 2:
                return ((Iterator) this.current).hasNext();
            case 3:
                return this.index < ((Map) this.source).size();
            default:
                return this.index < ((RingBuffer) this.source).size;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.index < 0) {
                    computeNext();
                }
                if (this.index == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.current;
                // Marking the value as consumed makes the next hasNext or next derive the
                // following value. For example, with seed 1, next returns 1 and sets index to -1,
                // and the next call to hasNext computes nextValue(1).
                this.index = -1;
                return obj;
            case 1:
                return ((RingIntDeque) this.current).getElement(this.index++);
            case 2:
                return ((Iterator) this.current).next();
            case 3:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.current;
                this.index++;
                Object entry = ((Map) this.source).get(obj2);
                // A key that no longer finds its entry causes a ConcurrentModificationException
                // instead of a silent stop.
                if (entry == null) {
                    throw new ConcurrentModificationException("Hash code of an element (" + obj2
                            + ") has changed after it was added to the persistent set.");
                }
                // Moves on by following the entry's link to the next key.
                this.current = ((NodeEntry) entry).nextKey;
                return obj2;
            default:
                return ((RingBuffer) this.current).get(this.index++);
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                ((RingIntDeque) this.source).removeAt(--this.index);
                return;
            case 2:
                // A second remove after the same element does nothing, because index is reset to
                // -1 after the first.
                if (this.index != -1) {
                    ((ScatterSet) this.source).removeAt(this.index);
                    this.index = -1;
                }
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((RingBuffer) this.source).removeAt(--this.index);
                return;
        }
    }
}
