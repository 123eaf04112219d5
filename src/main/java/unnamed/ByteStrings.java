package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A set of byte strings to select from (okio Options): the strings in the caller's order, and the
 * search trie InsetsController.buildTrie writes for them, whose values are the callers' indexes.
 */
public final class ByteStrings {
    /** Unsigned byte-by-byte order; a prefix sorts before the longer string. */
    static final Comparator<ByteSequence> ORDER = (a, b) -> {
        int n = Math.min(a.size(), b.size());
        for (int i = 0; i < n; i++) {
            int d = (a.byteAt(i) & 0xFF) - (b.byteAt(i) & 0xFF);
            if (d != 0) {
                return d;
            }
        }
        return a.size() - b.size();
    };

    public final ByteSequence[] byteStrings;
    public final int[] trie;

    private ByteStrings(ByteSequence[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    /**
     * Sorts the strings, drops any that follows a prefix of it listed earlier by the caller (it
     * could never be selected), and builds the trie. Empty and repeated strings are refused.
     */
    public static ByteStrings of(ByteSequence... byteStrings) {
        if (byteStrings.length == 0) {
            return new ByteStrings(new ByteSequence[0], new int[]{0, -1});
        }
        ArrayList<Object> list = new ArrayList<>(Arrays.asList(byteStrings));
        list.sort((a, b) -> ORDER.compare((ByteSequence) a, (ByteSequence) b));
        ArrayList<Object> indexes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            indexes.add(-1);
        }
        for (int caller = 0; caller < byteStrings.length; caller++) {
            indexes.set(list.indexOf(byteStrings[caller]), caller);
        }
        if (((ByteSequence) list.get(0)).size() == 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        for (int a = 0; a < list.size(); a++) {
            ByteSequence prefix = (ByteSequence) list.get(a);
            int b = a + 1;
            while (b < list.size() && startsWith((ByteSequence) list.get(b), prefix)) {
                if (((ByteSequence) list.get(b)).size() == prefix.size()) {
                    throw new IllegalArgumentException("duplicate option: " + prefix);
                }
                if ((Integer) indexes.get(b) > (Integer) indexes.get(a)) {
                    list.remove(b);
                    indexes.remove(b);
                } else {
                    b++;
                }
            }
        }
        Buffer2 trieBytes = new Buffer2();
        InsetsController.buildTrie(0L, trieBytes, 0, list, 0, list.size(), indexes);
        int[] trie = new int[(int) (trieBytes.size / 4)];
        for (int i = 0; i < trie.length; i++) {
            byte[] word = trieBytes.readBytes(4);
            trie[i] = (word[0] & 0xFF) << 24 | (word[1] & 0xFF) << 16 | (word[2] & 0xFF) << 8 | (word[3] & 0xFF);
        }
        return new ByteStrings(byteStrings.clone(), trie);
    }

    private static boolean startsWith(ByteSequence text, ByteSequence prefix) {
        if (text.size() < prefix.size()) {
            return false;
        }
        for (int i = 0; i < prefix.size(); i++) {
            if (text.byteAt(i) != prefix.byteAt(i)) {
                return false;
            }
        }
        return true;
    }
}
