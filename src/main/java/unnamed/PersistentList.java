package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * An immutable list whose changes return new lists that share structure with the old one
 * (kotlinx.collections.immutable). set, insertAt, append and removeAt leave this list unchanged.
 */
public abstract class PersistentList extends AbstractList {
    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList append(Object element);

    public abstract PersistentList removeAt(int index);

    @Override
    public abstract PersistentList set(int index, Object element);

    @Override
    public abstract ListIterator listIterator(int index);

    /** A mutable copy whose build() gives the changed persistent list. */
    public abstract PersistentVectorBuilder builder();

    /** The list operation applies to a builder of this list. */
    public PersistentList mutate(Operation operation) {
        PersistentVectorBuilder builder = builder();
        builder.applyAll(operation);
        return builder.build();
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }
}
