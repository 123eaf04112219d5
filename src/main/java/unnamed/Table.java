package unnamed;

/** A persistent hash map: the root of its trie and its number of entries. */
public final class Table {
    public final TrieNode node;
    public final int size;

    public Table(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }
}
