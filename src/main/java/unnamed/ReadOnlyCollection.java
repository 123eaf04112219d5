/*
 * Collection view over an insertion-ordered LinkedHashSet, so iteration follows first insertion
 * and duplicates are dropped. Single-element add and remove, clear, removeAll and retainAll change
 * the set, while addAll and removeIf throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

public final class ReadOnlyCollection<T> implements Collection<T>, IteratorMarker {
    public final LinkedHashSet<T> set;

    public ReadOnlyCollection() {
        this.set = new LinkedHashSet<>();
    }

    @Override
    public boolean add(T o) {
        // Returns false for an element already present and leaves its position unchanged.
        return set.add(o);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        // Bulk insertion is refused even though add accepts single elements, so callers must add
        // one element at a time.
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection"
        );
    }

    @Override
    public void clear() {
        set.clear();
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return set.containsAll(c);
    }

    @Override
    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return set.iterator();
    }

    @Override
    public boolean remove(Object o) {
        return set.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return set.removeAll(c);
    }

    @Override
    public boolean removeIf(Predicate<? super T> filter) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection"
        );
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return set.retainAll(c);
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public Object[] toArray() {
        // Delegates array building to ComposeUtils, with this collection as the source.
        return ComposeUtils.copyToArray(this);
    }

    @Override
    public Object[] toArray(Object[] ts) {
        return ComposeUtils.copyToTypedArray(this, ts);
    }
}
