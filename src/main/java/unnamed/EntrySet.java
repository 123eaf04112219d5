/*
 * Set view over a Table; iteration uses an EntryIterator and size reads the table's size field on
 * each call.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final Table table;

    public EntrySet(Table table) {
        this.table = table;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(table);
    }

    @Override
    public int size() {
        return table.size;
    }
}
