/*
 * A growable list backed by an Object array, where size counts the used leading slots and capacity
 * tracks the array length. Inserts go through insertGap or add, which call ensureCapacity before
 * writing, and removals funnel into removeRange, which shifts the tail left and nulls the freed
 * slots. Failed index checks throw an IndexOutOfBoundsException naming the bad index and current
 * size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;
import kotlin.collections.ArraysKt;

public final class ObjectArrayList extends AbstractIndexedList implements RandomAccess {
    public Object[] elements;
    public int size;
    public int capacity;

    public ObjectArrayList() {
        this(new Object[16]);
    }

    public ObjectArrayList(int initialSize) {
        this(new Object[initialSize]);
    }

    /**
     * The given array becomes the backing store as is; its existing contents count as unused
     * because size starts at zero.
     */
    public ObjectArrayList(Object[] elements) {
        super(0);
        this.elements = elements;
        this.size = 0;
        this.capacity = elements.length;
    }

    @Override
    public Object get(int index) {
        Object[] elements = this.elements;
        if (index < 0 || index >= size0()) {
            throwIndexOutOfBounds(index);
            throw null;
        }
        return elements[index];
    }

    @Override
    public Object set(int index, Object element) {
        Object[] elements = this.elements;
        if (index < 0 || index >= size0()) {
            throwIndexOutOfBounds(index);
            throw null;
        }
        Object previous = elements[index];
        elements[index] = element;
        return previous;
    }

    @Override
    public int indexOf(Object element) {
        int size = size0();
        for (int i = 0; i < size; i++) {
            if (ObjectUtils.areEqual(get(i), element)) return i;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        int size = size0();
        for (int i = 0; i < size; i++) {
            // Scans from the last element backwards, so the highest matching index wins.
            int n = size0() - i - 1;
            if (ObjectUtils.areEqual(get(n), element)) return n;
        }
        return -1;
    }

    @Override
    public int size0() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        ensureCapacity(size0() + 1);
        this.elements[this.size++] = element;
        return true;
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        // An empty collection returns false before insertGap, so the list and its capacity stay
        // untouched.
        if (elements.isEmpty()) return false;
        int size = elements.size();
        insertGap(index, size);
        ArraysKt.copyInto(elements.toArray(new Object[0]), this.elements, index, 0, size);
        return true;
    }

    public final void ensureCapacity(int expectedCapacity) {
        int capacity = this.capacity;
        if (capacity >= expectedCapacity) return;
        // Growth at least doubles: capacity 16 needing 17 becomes 32, while a list built with
        // capacity 0 needing 1 becomes max(0, 1) = 1, since doubling zero alone would never grow.
        int newCapacity = Math.max(capacity * 2, expectedCapacity);
        this.elements = Arrays.copyOf(this.elements, newCapacity);
        this.capacity = newCapacity;
    }

    public final void insertGap(int index, int n) {
        ensureCapacity(this.size + n);
        int move = this.size - index;
        if (move > 0) {
            Object[] elements = this.elements;
            // Moves the tail from index up to size right by n; the overlap is fine because
            // copyInto copies within one array like System.arraycopy.
            ArraysKt.copyInto(elements, elements, index + n, index, move + index);
        }
        this.size += n;
    }

    @Override
    public Object removeAt(int index) {
        Object[] elements = this.elements;
        if (index < 0 || index >= size0()) {
            throwIndexOutOfBounds(index);
            throw null;
        }
        Object result = elements[index];
        removeRange(index, index + 1);
        return result;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        int count = toIndex - fromIndex;
        if (count <= 0) return;
        Object[] elements = this.elements;
        if (fromIndex >= 0) {
            int size = this.size;
            if (fromIndex < size) {
                int last = toIndex - 1;
                // Only toIndex - 1 is checked here; with fromIndex checked above, the whole range
                // stays inside the used slots.
                if (last < 0 || last >= size) {
                    throwIndexOutOfBounds(last);
                    throw null;
                }
                // Shifts elements from toIndex up to size down to fromIndex; with size 5 and range
                // 1 to 3, elements 3 and 4 move to slots 1 and 2.
                ArraysKt.copyInto(elements, elements, fromIndex, toIndex, size - toIndex + toIndex);
                int newSize = this.size - count;
                this.size = newSize;
                // Nulls the count slots past the new end, here slots 3 and 4, so the array no
                // longer references removed objects.
                Arrays.fill(elements, newSize, count + newSize, null);
                return;
            }
        }
        throwIndexOutOfBounds(fromIndex);
        throw null;
    }

    public final void throwIndexOutOfBounds(int i) {
        throw new IndexOutOfBoundsException("index: " + i + ", size: " + size0());
    }

    @Override
    public void clear() {
        // On an empty list count is zero, so removeRange returns before any bounds check.
        removeRange(0, size0());
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public void add(int index, Object element) {
        insertGap(index, 1);
        this.elements[index] = element;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size0(), collection);
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) return false;
        removeAt(index);
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Object[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < Math.min(size, this.size); i++) {
            Object element = elements[i];
            if (i != 0) sb.append(", ");
            sb.append(element);
        }
        return sb.append("]").toString();
    }
}
