package unnamed;

/**
 * Keys and values in parallel arrays, reached by index (an array map); the first size slots are
 * in use.
 */
public final class IndexedList {
    public Object[] keys;
    public Object[] values;
    public int size;

    public IndexedList(Object[] keys, Object[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    /** Removes the entry at index; later entries move down one slot. */
    public void removeAt(int index) {
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        size--;
        keys[size] = null;
        values[size] = null;
    }
}
