/*
 * Walks a hash trie depth first, with one ArrayPairIterator per level and nodes[0] at the root.
 * Each level's array holds entry slots in [0, limit) followed by child nodes. The iterator drains
 * a level's entries, descends into the next child, and climbs back when a subtree is spent. depth
 * marks the level holding the next entry, and hasNextFlag becomes false once every level is
 * exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TrieIterator implements Iterator, IteratorMarker {
    public final ArrayPairIterator[] nodes;
    public boolean hasNextFlag;
    public int depth;

    public TrieIterator(TrieNode node, ArrayPairIterator[] nodes) {
        this.nodes = nodes;
        this.hasNextFlag = true;
        // The limit counts two slots per set bitmap bit. advance then moves to the first entry, so
        // hasNext is correct before next is ever called.
        nodes[0].reset(node.content, Integer.bitCount(node.bitmap) * 2, 0);
        this.depth = 0;
        advance();
    }

    public final void advance() {
        int d = this.depth;

        ArrayPairIterator[] ns = nodes;

        if (ns[d].index < ns[d].limit) {
            return;
        }

        for (; d > -1; d--) {
            int next = findNextAt(d);
            if (next == -1 && nodes[d].index < nodes[d].elements.length) {
                nodes[d].index++;
                next = findNextAt(d);
            }
            if (next != -1) {
                this.depth = next;
                return;
            }
            // Moving the parent's index past the child just drained lets the following findNextAt
            // on the parent try its next child.
            if (d > 0) {
                ArrayPairIterator it = nodes[d - 1];
                it.index = it.index + 1;
            }
            nodes[d].reset(TrieNode.EMPTY.content, 0, 0);
        }
        this.hasNextFlag = false;
    }

    public final int findNextAt(int at) {
        ArrayPairIterator[] iArr = this.nodes;
        if (iArr[at].index < iArr[at].limit) {
            return at;
        }
        ArrayPairIterator[] iArr2 = this.nodes;
        if (iArr2[at].index >= iArr2[at].elements.length) {
            return -1;
        }
        TrieNode trieNode = (TrieNode) iArr2[at].elements[iArr2[at].index];
        // At level 6 the child's whole content counts as entries, so nodes needs a slot at index
        // 7.
        if (at == 6) {
            ArrayPairIterator arrayPairIterator = this.nodes[at + 1];
            Object[] objArr = trieNode.content;
            arrayPairIterator.reset(objArr, objArr.length, 0);
        } else {
            this.nodes[at + 1].reset(trieNode.content, Integer.bitCount(trieNode.bitmap) * 2, 0);
        }
        return findNextAt(at + 1);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (!this.hasNextFlag) {
            throw new NoSuchElementException();
        }
        Object obj = this.nodes[this.depth].next();
        advance();
        return obj;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
