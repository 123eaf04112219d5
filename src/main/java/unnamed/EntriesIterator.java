package unnamed;

import java.util.Iterator;
import java.util.List;

/** Iterates a list from an index onwards (the loop over Difficulty.entries). */
public final class EntriesIterator implements Iterator {
    public int index;
    public final List list;

    public EntriesIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        return this.list.get(this.index++);
    }
}
