/*
 * Holds small persistent lists in a single array of exact length that the methods here only read.
 * Each change copies the array into a new SingleArray. An append or insert on a full 32-element
 * list instead hands a 32-slot array and a one-element tail to PersistentVector.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;

/**
 * A persistent list of up to 32 elements in one array of exactly that size; growing past 32 turns
 * it into a PersistentVector with this array as its root leaf.
 */
public final class SingleArray extends PersistentList {
    /**
     * Shared zero-length list; removeAt returns it when the last element goes, so no new empty
     * array is made.
     */
    public static final SingleArray EMPTY = new SingleArray(new Object[0]);

    public final Object[] buffer;

    public SingleArray(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public int size() {
        return buffer.length;
    }

    @Override
    public Object get(int index) {
        ComposeHelpers2.checkIndex(index, buffer.length);
        return buffer[index];
    }

    @Override
    public PersistentList append(Object element) {
        int size = buffer.length;
        if (size < 32) {
            Object[] newBuffer = Arrays.copyOf(buffer, size + 1);
            newBuffer[size] = element;
            return new SingleArray(newBuffer);
        }
        // At 32 elements the current array becomes the vector's root leaf and the new element
        // starts the tail, so size 33 has one tail slot used.
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVector(buffer, tail, size + 1, 0);
    }

    @Override
    public PersistentList insertAt(int index, Object element) {
        int size = buffer.length;
        ComposeHelpers2.checkPositionIndex(index, size);
        if (index == size) {
            return append(element);
        }
        if (size < 32) {
            Object[] newBuffer = new Object[size + 1];
            System.arraycopy(buffer, 0, newBuffer, 0, index);
            System.arraycopy(buffer, index, newBuffer, index + 1, size - index);
            newBuffer[index] = element;
            return new SingleArray(newBuffer);
        }
        // full: the last element moves out into the new vector's tail
        Object[] newBuffer = Arrays.copyOf(buffer, 32);
        // Example: inserting at index 5 into 32 elements moves elements 5..30 to slots 6..31, and
        // the old element 31 goes to the tail.
        System.arraycopy(buffer, index, newBuffer, index + 1, size - 1 - index);
        newBuffer[index] = element;
        Object[] tail = new Object[32];
        tail[0] = buffer[31];
        return new PersistentVector(newBuffer, tail, size + 1, 0);
    }

    @Override
    public PersistentList removeAt(int index) {
        int size = buffer.length;
        ComposeHelpers2.checkIndex(index, size);
        if (size == 1) {
            return EMPTY;
        }
        Object[] newBuffer = Arrays.copyOf(buffer, size - 1);
        // Shifts the elements after index left by one; removing index 1 from [a,b,c] copies [a,b],
        // then writes c over b, giving [a,c].
        System.arraycopy(buffer, index + 1, newBuffer, index, size - index - 1);
        return new SingleArray(newBuffer);
    }

    @Override
    public PersistentList set(int index, Object element) {
        ComposeHelpers2.checkIndex(index, buffer.length);
        Object[] newBuffer = Arrays.copyOf(buffer, buffer.length);
        newBuffer[index] = element;
        return new SingleArray(newBuffer);
    }

    @Override
    public PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, buffer, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        ComposeHelpers2.checkPositionIndex(index, buffer.length);
        // A read-only view, so set or remove through the iterator throws instead of writing into
        // the shared buffer.
        return Collections.unmodifiableList(Arrays.asList(buffer)).listIterator(index);
    }
}
