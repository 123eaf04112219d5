package unnamed;

/**
 * A node of a persistent hash map's trie: content holds bitCount(bitmap) key/value pairs first, then
 * the child nodes. EMPTY is the node of the empty map.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);

    public final int bitmap;
    public final Object[] content;

    public TrieNode(int bitmap, Object[] content) {
        this.bitmap = bitmap;
        this.content = content;
    }
}
