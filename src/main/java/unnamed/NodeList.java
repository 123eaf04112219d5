/*
 * Items live in content[0, size), and every slot past size is kept null. Insertion grows the array
 * on demand. Index arguments are not checked against size, only against the array's length.
 */
package unnamed;

/** A growable array of objects (Compose's MutableVector): content holds size items from index 0. */
public final class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] content) {
        this.content = content;
    }

    /** An empty list (korlibs FastArrayList()). */
    public NodeList() {
        this(new Object[16]);
    }

    public void add(Object item) {
        add(this.size, item);
    }

    public void add(int index, Object item) {
        // When the array is full it doubles, with 16 as the least size. Four items in four slots
        // grow to 16 slots, and 16 grow to 32. An empty array also becomes 16.
        if (this.size == this.content.length) {
            Object[] grown = new Object[Math.max(16, this.size * 2)];
            System.arraycopy(this.content, 0, grown, 0, this.size);
            this.content = grown;
        }
        // Shifts items index through size-1 one slot right. index must lie in 0..size, or
        // arraycopy throws.
        System.arraycopy(this.content, index, this.content, index + 1, this.size - index);
        this.content[index] = item;
        this.size++;
    }

    public Object get(int index) {
        return this.content[index];
    }

    public Object removeAt(int index) {
        Object item = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        // Nulling the vacated last slot keeps the array free of a stale reference.
        this.content[--this.size] = null;
        return item;
    }

    public void clear() {
        for (int i = 0; i < this.size; i++) {
            this.content[i] = null;
        }
        this.size = 0;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }
}
