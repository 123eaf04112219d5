/*
 * Checks a persistent list that is a SingleArray up to 32 elements and a PersistentVector from 33,
 * through its trie levels. Every change (append, removeAt, set, insertAt, mutate) returns a list,
 * and each test then asserts that the list it started from still holds its old contents. Lists
 * come from listOf and are compared with plain ArrayLists from range, so each check is an
 * element-by-element List equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistentVectorTest {
    /**
     * Builds 0..size-1 by repeated append from the shared empty list, rebinding to each returned
     * list, since append leaves its receiver unchanged.
     */
    private static PersistentList listOf(int size) {
        PersistentList list = SingleArray.EMPTY;
        for (int i = 0; i < size; i++) {
            list = list.append(i);
        }
        return list;
    }

    /**
     * The expected contents for listOf(size). It is an ArrayList, so assertEquals(range(n), list)
     * uses ArrayList.equals and compares element by element with any List.
     */
    private static List<Integer> range(int size) {
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            expected.add(i);
        }
        return expected;
    }

    @Test
    public void appendAndRemoveAcrossTheTailAndTrieBoundariesKeepOldVersions() {
        PersistentList full = listOf(32);
        // The 33rd element is the first that no longer fits in a SingleArray, so the class changes
        // here.
        PersistentList spilled = full.append(32);
        assertEquals(PersistentVector.class, spilled.getClass());
        // full must still read 0..31 after spilled was made from it.
        assertEquals(range(32), full);
        assertEquals(range(33), spilled);

        // 1,025 elements need a second trie level; each element is found through the trie.
        PersistentList big = listOf(1025);
        assertEquals(5, ((PersistentVector) big).shift);
        assertEquals(range(1025), big);
        PersistentList shrunk = big.removeAt(1024);
        assertEquals(range(1024), shrunk);
        assertEquals(range(1025), big);

        // Removing from the trie shifts every later element, including the tail's first.
        PersistentList removedFirst = spilled.removeAt(0);
        // Going from 33 elements back to 32 turns the result into a SingleArray again.
        assertEquals(SingleArray.class, removedFirst.getClass());
        assertEquals(range(33).subList(1, 33), removedFirst);
        PersistentList removedInTrie = big.removeAt(40);
        List<Integer> expected = range(1025);
        expected.remove(40);
        assertEquals(expected, removedInTrie);
        assertEquals(range(1025), big);

        // Past 1,056 elements the root gains a level, and removing the last element takes it away.
        PersistentList deeper = listOf(1057);
        // The shift grows by 5 with each level: 5 at 1,025 elements, 10 at 1,057.
        assertEquals(10, ((PersistentVector) deeper).shift);
        PersistentList back = deeper.removeAt(1056);
        assertEquals(5, ((PersistentVector) back).shift);
        assertEquals(range(1056), back);
    }

    @Test
    public void setAndInsertCopyOnlyTheirPathAndIterateBothWays() {
        PersistentList big = listOf(1025);
        // Index 31 lies in the trie part and 1024 in the tail, so both update paths are covered.
        // The next two lines check that big is left as it was.
        PersistentList inTrie = big.set(31, "a");
        PersistentList inTail = big.set(1024, "b");
        assertEquals("a", inTrie.get(31));
        assertEquals("b", inTail.get(1024));
        assertEquals(31, big.get(31));
        assertEquals(1024, big.get(1024));

        PersistentList inserted = listOf(33).insertAt(0, "x");
        List<Object> expected = new ArrayList<>(range(33));
        expected.add(0, "x");
        assertEquals(expected, inserted);

        // Starting at 1025, which is the size, puts the cursor after the last element, so each
        // previous() walks from 1024 down to 0.
        ListIterator iterator = big.listIterator(1025);
        for (int i = 1024; i >= 0; i--) {
            assertEquals(i, iterator.previous());
        }
        assertEquals(range(1025), new ArrayList<>(big));
        // A block that changes nothing gives back the very same instance, not a copy.
        assertSame(big, big.mutate(list -> { }));
        assertEquals(range(34), listOf(33).mutate(list -> list.add(33)));
    }
}
