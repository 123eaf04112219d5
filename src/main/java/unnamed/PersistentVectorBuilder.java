package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A mutable list started from a persistent list; build() returns the persistent list of its current
 * elements (the original one when nothing changed). It copies the elements rather than sharing the
 * list's nodes, so root, tail and shift are only kept as given.
 */
public final class PersistentVectorBuilder extends AbstractList {
    public final PersistentList vector;
    public final Object[] root;
    public final Object[] tail;
    public final int shift;
    public final ArrayList elements;
    public boolean changed;

    public PersistentVectorBuilder(PersistentList vector, Object[] root, Object[] tail, int shift) {
        this.vector = vector;
        this.root = root;
        this.tail = tail;
        this.shift = shift;
        this.elements = new ArrayList<>(vector);
    }

    public void applyAll(Operation operation) {
        operation.invoke(this);
    }

    public PersistentList build() {
        if (!changed) {
            return vector;
        }
        PersistentList result = SingleArray.EMPTY;
        for (Object element : elements) {
            result = result.append(element);
        }
        return result;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        changed = true;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        changed = true;
        modCount++;
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        changed = true;
        modCount++;
        return elements.remove(index);
    }
}
