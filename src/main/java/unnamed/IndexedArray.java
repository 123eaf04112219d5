package unnamed;

/**
 * Elements in an array, reached by index (an array set); the first size slots are in use.
 */
public final class IndexedArray {
    public Object[] elements;
    public int size;

    public IndexedArray(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** Removes the element at index and returns it; later elements move down one slot. */
    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        elements[size] = null;
        return removed;
    }
}
