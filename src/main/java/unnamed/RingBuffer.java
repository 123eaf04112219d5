/*
 * A collection backed by a circular array: logical element i sits at elements[(head + i) mod
 * length], with size live entries. Appends write after the last entry and grow the array when it
 * is full, unwrapping it so head returns to 0. Removals shift whichever side of the removed slot
 * is shorter. Bulk filters rebuild the contents from slot 0, while lookups, equality, hashing and
 * printing all walk logical indices through get.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;

public final class RingBuffer implements Collection, MappedMarker {
    /**
     * The array length is the capacity; slots outside the live range may hold old references,
     * which get never reaches for valid indices.
     */
    public Object[] elements;
    /**
     * The array index of logical element 0, kept within [0, length) by wrapIndex or modulo.
     */
    public int head;
    public int size;

    /** An empty buffer with room for initialCapacity elements before it grows. */
    public RingBuffer(int initialCapacity) {
        // With 0, the first add grows the array to 7 slots, since ensureCapacity always grows to
        // at least length + 7.
        this.elements = new Object[initialCapacity];
    }

    // Keeps only the elements whose membership in the collection equals keep.
    public final boolean filterInPlace(Collection collection, boolean keep) {
        // Membership is tested against a set built from the argument. Kept items are written in
        // order into a new array of the same length, starting at slot 0. Example: [a, b, c] with
        // collection {b} and keep false leaves [a, c] and returns true.
        Set set = ListUtils.toSet((Iterable) collection);
        Object[] source = this.elements;
        Object[] copy = Arrays.copyOf(source, source.length);
        int count = this.size;
        int written = 0;
        for (int index = 0; index < count; index++) {
            Object item = get(index);
            if (set.contains(item) == keep) {
                copy[written] = item;
                written++;
            }
        }
        // head resets to 0 because the survivors were packed from slot 0; the return value reports
        // whether anything was dropped.
        this.elements = copy;
        this.head = 0;
        this.size = written;
        return written != count;
    }

    @Override
    public final boolean add(Object item) {
        // The buffer grows first if it is full, then the item is written just past the last entry;
        // for example, length 4, head 3 and size 2 write slot 1.
        this.ensureCapacity(1);
        Object[] array = this.elements;
        int head = this.head;
        int size = this.size;
        array[(head + size) % array.length] = item;
        this.size = size + 1;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The argument is turned into a list and its size taken before any write, so the buffer
        // grows once for all items.
        List list = ListUtils.toList((Iterable) collection);
        int count = list.size();
        this.ensureCapacity(count);
        // start may exceed the length; the modulo inside the loop wraps each write.
        int start = this.head + this.size;
        for (int index = 0; index < count; index++) {
            Object[] array = this.elements;
            array[(start + index) % array.length] = list.get(index);
        }
        this.size += count;
        return true;
    }

    public final Object removeAt(int index) {
        if (index >= 0) {
            int size = this.size;
            if (index < size) {
                // Removing at either end needs no shifting: the front goes through removeFirst,
                // and the back just clears its slot.
                if (index == 0) {
                    return this.removeFirst();
                }
                int lastIndex = size - 1;
                if (index == lastIndex) {
                    if (size <= 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    Object[] array = this.elements;
                    Object removed = array[IndexMath.wrapIndex(this.head + lastIndex, array.length)];
                    int last = this.size - 1;
                    int slot = IndexMath.wrapIndex(this.head + last, this.elements.length);
                    this.elements[slot] = null;
                    this.size--;
                    return removed;
                }
                Object removed = this.get(index);
                int count = this.size;
                // Shifts the shorter side. With size 10, index 3 moves entries 0 to 2 back by one
                // and advances head, while index 7 moves entries 8 and 9 forward by one and keeps
                // head.
                if (index < count / 2) {
                    // shift the front part one slot towards the back
                    for (; index > 0; index--) {
                        Object previous = this.get(index - 1);
                        Object[] array = this.elements;
                        array[IndexMath.wrapIndex(this.head + index, array.length)] = previous;
                    }
                    this.head = IndexMath.wrapIndex(this.head + 1, this.elements.length);
                } else {
                    // shift the back part one slot towards the front
                    count--;
                    int nextIndex;
                    for (; index < count; index = nextIndex) {
                        nextIndex = index + 1;
                        Object following = this.get(nextIndex);
                        Object[] array = this.elements;
                        array[IndexMath.wrapIndex(this.head + index, array.length)] = following;
                    }
                }
                this.size--;
                return removed;
            }
        }
        // Negative indices and indices at or beyond size throw IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
    }

    public final void ensureCapacity(int capacity) {
        // capacity is the number of extra slots needed, not a total.
        int required = this.size + capacity;
        Object[] array = this.elements;
        if (required > array.length) {
            int head = this.head;
            // The new length is the largest of length + 7, the required size and double the
            // length. Example: length 4, head 3, size 4 and one more slot needed give length 11.
            // The entry in slot 3 moves to slot 0 and slots 0 to 2 move to 1 to 3, so head becomes
            // 0.
            Object[] grown = new Object[Math.max(array.length + 7, Math.max(required, array.length * 2))];
            int size = this.size;
            int firstPart = Math.min(array.length - head, size);
            int wrapped = size - firstPart;
            ArraysKt.copyInto(array, grown, 0, head, head + firstPart);
            if (wrapped > 0) {
                ArraysKt.copyInto(array, grown, firstPart, 0, wrapped);
            }
            this.elements = grown;
            this.head = 0;
        }
    }

    @Override
    public final void clear() {
        // Only size resets; head and the array slots stay as they are and are overwritten by later
        // adds.
        this.size = 0;
    }

    @Override
    public final boolean contains(Object item) {
        // A linear scan over logical indices with null-aware equality; an empty buffer returns
        // false at once.
        Iterable range = ComposeHelpers.untilRange(0, this.size);
        if (range instanceof Collection && ((Collection) range).isEmpty()) {
            return false;
        }
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            if (ObjectUtils.areEqual(this.get(((IntIterator) iterator).nextInt()), item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // Each wanted item maps to 0 and is marked 1 once found in the buffer. Duplicates in the
        // argument collapse into one key, and an empty argument yields true.
        ArrayList pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
        for (Object item : iterable) {
            Integer zero = 0;
            pairs.add(new Pair(item, zero));
        }
        LinkedHashMap found = ComposeHelpers2.toLinkedMap(pairs);
        int size = this.size;
        for (int index = 0; index < size; index++) {
            Object item = this.get(index);
            if (found.containsKey(item)) {
                found.put(item, 1);
            }
        }
        Collection values = found.values();
        if (!values.isEmpty()) {
            for (Integer mark : (Iterable<Integer>) values) {
                if (mark == null || mark.intValue() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another RingBuffer can be equal. The comparison follows logical order, so head
        // position and capacity do not matter.
        if (!(other instanceof RingBuffer)) {
            return false;
        }
        RingBuffer buffer = (RingBuffer) other;
        int otherSize = buffer.size;
        int size = this.size;
        if (otherSize != size) {
            return false;
        }
        for (int index = 0; index < size; index++) {
            if (!ObjectUtils.areEqual(this.get(index), buffer.get(index))) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int index) {
        Object[] array = this.elements;
        // index is relative to head; callers keep it in [0, size), because slots outside that
        // range are not live.
        return array[IndexMath.wrapIndex(this.head + index, array.length)];
    }

    @Override
    public final int hashCode() {
        int size = this.size;
        // The same 31-based formula as List.hashCode, taken over logical order, so it agrees with
        // equals.
        int hash = 1;
        for (int index = 0; index < size; index++) {
            Object item = this.get(index);
            hash = hash * 31 + (item != null ? item.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new MultiModeIterator(this, 4, this);
    }

    @Override
    public final boolean remove(Object item) {
        int size = this.size;
        int index = 0;
        // Finds the first equal element by logical index; only that one occurrence is removed.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (ObjectUtils.areEqual(this.get(index), item)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            this.removeAt(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.filterInPlace(collection, false);
    }

    public final Object removeFirst() {
        int size = this.size;
        if (size <= 0) {
            throw new IndexOutOfBoundsException();
        }
        Object[] array = this.elements;
        int head = this.head;
        // The vacated slot is nulled and head advances with wrap-around, so head 3 of length 4
        // becomes 0.
        Object first = array[head];
        array[head] = null;
        this.head = (head + 1) % array.length;
        this.size = size - 1;
        return first;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.filterInPlace(collection, true);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ComposeUtils.copyToArray(this, array);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        int size = this.size;
        for (int index = 0; index < size; index++) {
            builder.append(this.get(index));
            // Produces text such as [a, b, c], with no trailing separator.
            if (index != this.size - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    @Override
    public final Object[] toArray() {
        return ComposeUtils.toObjectArray(this);
    }
}
