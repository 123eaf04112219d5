package unnamed;

/** Iterates the entries of a persistent map (table) as MapEntry objects, level by level of its trie. */
public final class EntryIterator extends TrieIterator {
    public EntryIterator(Table table) {
        super(table.node, levels(table));
    }

    // One iterator per trie level; TrieIterator walks at most eight levels.
    private static ArrayPairIterator[] levels(Table table) {
        ArrayPairIterator[] levels = new ArrayPairIterator[8];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = new FlatPairIterator(table);
        }
        return levels;
    }
}
