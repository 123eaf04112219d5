package unnamed;

import java.util.AbstractList;

/**
 * The fixed list of a wheel picker's choices (an enum's entries, in ordinal order) over the array
 * entries, so the picker can step from one ordinal to the next.
 */
public final class ItemList extends AbstractList {
    public final Object[] entries;

    public ItemList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
