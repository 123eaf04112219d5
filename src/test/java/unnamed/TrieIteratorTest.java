package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrieIteratorTest {
    @Test
    public void entriesComeFromEachNodeBeforeItsChildrenDepthFirst() {
        // Root: entries a, b and two children; the second child holds no entries, only a grandchild.
        TrieNode grandchild = new TrieNode(0b11, new Object[] {"d", 4, "e", 5});
        TrieNode onlyChildren = new TrieNode(0, new Object[] {grandchild});
        TrieNode leaf = new TrieNode(0b1, new Object[] {"c", 3});
        TrieNode root = new TrieNode(0b101, new Object[] {"a", 1, "b", 2, leaf, onlyChildren});
        EntrySet entries = new EntrySet(new Table(root, 5));

        List<String> seen = new ArrayList<>();
        for (Object entry : entries) {
            seen.add(((Map.Entry) entry).getKey() + "=" + ((Map.Entry) entry).getValue());
        }
        assertEquals(List.of("a=1", "b=2", "c=3", "d=4", "e=5"), seen);
        assertEquals(5, entries.size());

        // A root with only a child still finds the child's entries; the empty map yields none.
        Iterator it = new EntrySet(new Table(new TrieNode(0, new Object[] {leaf}), 1)).iterator();
        assertEquals("c=3", it.next().toString());
        assertFalse(it.hasNext());
        assertFalse(new EntrySet(new Table(TrieNode.EMPTY, 0)).iterator().hasNext());
    }
}
