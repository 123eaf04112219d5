/*
 * Exercises an int-keyed object map: 40 colliding keys plus zero and a negative key, lookups of a
 * missing key, replacement without growth, and clear. A second test checks that maps with the same
 * entries compare equal and hash alike, even with different initial sizes and insertion orders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntObjectMapTest {
    @Test
    public void collidingKeysGoToTheOtherHashesAndOverflowAndSurviveRehash() {
        IntObjectMap map = new IntObjectMap(16, 0);
        // Multiples of 16 below 256 all have the same first slot.
        for (int i = 1; i <= 40; i++) {
            // Keys run from 16 to 640 in steps of 16, so together with zero and -7 the map holds
            // 40 + 2 = 42 entries.
            map.put(i * 16, "v" + i);
        }
        // Zero is stored as an ordinary key: it is found, replaced and cleared like the others.
        map.put(0, "zero");
        map.put(-7, "negative");
        assertEquals(42, map.size);
        for (int i = 1; i <= 40; i++) {
            assertEquals("v" + i, map.get(i * 16));
        }
        assertEquals("zero", map.get(0));
        assertEquals("negative", map.get(-7));
        // 17 was never inserted, so the lookup returns null.
        assertNull(map.get(17));

        // Putting an existing key replaces its value without growing.
        map.put(32, "again");
        map.put(0, "zero again");
        // Replacing the values for 32 and 0 leaves the count at 42.
        assertEquals(42, map.size);
        assertEquals("again", map.get(32));
        assertEquals("zero again", map.get(0));

        map.clear();
        assertEquals(0, map.size);
        assertNull(map.get(32));
        assertNull(map.get(0));
    }

    @Test
    public void equalMapsHashAlikeWhateverTheInsertionOrder() {
        IntObjectMap first = new IntObjectMap(16, 0);
        // Initial sizes differ (16 versus 4), and the second map is filled from key 464 down to 0.
        IntObjectMap second = new IntObjectMap(4, 0);
        for (int i = 0; i < 30; i++) {
            first.put(i * 16, i);
            second.put((29 - i) * 16, 29 - i);
        }
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Replacing key 16's value 1 with "other" must break equality even though the key sets are
        // unchanged.
        second.put(16, "other");
        assertEquals(false, first.equals(second));
    }
}
