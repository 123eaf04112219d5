package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the leaves of a persistent vector's trie of the given height (levels). path holds the node of
 * each level on the way to the current leaf and is refilled from the first level whose slot changes.
 */
public final class ListTrieIterator extends AbstractListIterator {
    public final int height;
    public final Object[] path;
    /** True when index is size, so path still points at the last element's leaf. */
    public boolean atEnd;

    public ListTrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.atEnd = index == size;
        path[0] = root;
        fillPath(atEnd ? index - 1 : index, 1);
    }

    private void fillPath(int index, int startLevel) {
        int shift = (height - startLevel) * 5;
        for (int level = startLevel; level < height; level++) {
            path[level] = ((Object[]) path[level - 1])[ChangedFlags.indexAt(index, shift)];
            shift -= 5;
        }
    }

    // Refills the levels below the lowest one whose slot is not slot: after a step forward the
    // leaves that wrapped to 0, after a step back those that wrapped to 31.
    private void fillPathIfNeeded(int slot) {
        int level = 0;
        while (ChangedFlags.indexAt(index, level * 5) == slot) {
            level++;
        }
        if (level > 0) {
            fillPath(index, height - level);
        }
    }

    private Object current() {
        return ((Object[]) path[height - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        index++;
        if (index == size) {
            atEnd = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (atEnd) {
            atEnd = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
