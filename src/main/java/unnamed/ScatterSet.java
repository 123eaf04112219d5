package unnamed;

import java.util.Arrays;

/**
 * A hash set laid out as the snapshot code scans it: elements[i] is occupied when the byte i of
 * metadata (8 bytes per long, lowest first) is below 0x80. Capacity is 2^n - 1 slots, probed
 * linearly; 0x80 marks an empty slot, 0xFE a removed one, and the byte after the last slot is 0xFF,
 * so metadata has one word more than the slots need.
 */
public class ScatterSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;
    private int used;

    public ScatterSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, SENTINEL);
        size = 0;
        used = 0;
    }

    private long getByte(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void setByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        int index = (hash(element) >>> 7) & capacity;
        if (index == capacity) {
            index = 0;
        }
        for (int probes = 0; probes < capacity; probes++) {
            long b = getByte(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b < 0x80L && ObjectUtils.areEqual(elements[index], element)) {
                return index;
            }
            index = (index + 1) & capacity;
            if (index == capacity) {
                index = 0;
            }
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((used + 1) * 8 > capacity * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int h = hash(element);
        int index = (h >>> 7) & capacity;
        if (index == capacity) {
            index = 0;
        }
        while (getByte(index) < 0x80L) {
            index = (index + 1) & capacity;
            if (index == capacity) {
                index = 0;
            }
        }
        if (getByte(index) == EMPTY) {
            used++;
        }
        elements[index] = element;
        setByte(index, h & 0x7F);
        size++;
    }

    public boolean remove(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        elements[index] = null;
        setByte(index, DELETED);
        size--;
        return true;
    }

    /** Removes the element in slot index, an occupied slot that a walk over the slots found. */
    public void removeAt(int index) {
        elements[index] = null;
        setByte(index, DELETED);
        size--;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, SENTINEL);
        size = 0;
        used = 0;
    }

    /** Calls action with each element. */
    public void forEach(ResultFunction action) {
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 0x80L) {
                action.invoke(elements[i]);
            }
        }
    }
}
