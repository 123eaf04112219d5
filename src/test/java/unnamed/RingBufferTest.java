/*
 * Exercises RingBuffer and RingIntDeque, two circular deques that grow, with the same steps.
 * Removing from the front and then adding moves the items past the array's end. Adding past the
 * capacity grows the array, and afterwards order, indexed removal, bulk queries, iterator removal
 * and equality are checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RingBufferTest {
    @Test
    public void ringBufferWrapsAroundAndGrowsInOrder() {
        // Capacity 4: a, b and c go into slots 0–2, and the two removeFirst calls move head to 2.
        RingBuffer buffer = new RingBuffer(4);
        buffer.addAll(Arrays.asList("a", "b", "c"));
        assertEquals("a", buffer.removeFirst());
        assertEquals("b", buffer.removeFirst());
        // c is in slot 2, d goes into slot 3, then e and f wrap into slots 0 and 1.
        buffer.addAll(Arrays.asList("d", "e", "f"));
        // head is 2 and the items wrap past the array end.
        assertEquals(2, buffer.head);
        assertEquals("[c, d, e, f]", buffer.toString());
        // A fifth item does not fit in 4 slots. Growing copies the items to the start of an array
        // of 11, which is why head is 0 afterwards.
        buffer.add("g");
        assertEquals(0, buffer.head);
        assertEquals(11, buffer.elements.length);
        assertArrayEquals(new Object[] {"c", "d", "e", "f", "g"}, buffer.toArray());

        assertEquals("e", buffer.removeAt(2));
        assertTrue(buffer.remove("d"));
        assertTrue(buffer.contains("g"));
        // A repeated "c" still counts as contained.
        assertTrue(buffer.containsAll(Arrays.asList("c", "g", "c")));
        assertFalse(buffer.containsAll(Arrays.asList("c", "x")));
        // The result is true because g is dropped, leaving [c, f].
        assertTrue(buffer.retainAll(Arrays.asList("c", "f")));
        assertEquals("[c, f]", buffer.toString());
        Iterator iterator = buffer.iterator();
        iterator.next();
        // Removing through the iterator drops c, the item next() just returned.
        iterator.remove();
        assertEquals("[f]", buffer.toString());
    }

    @Test
    public void intDequeWrapsAroundAndGrowsInOrder() {
        RingIntDeque deque = new RingIntDeque(4);
        // As above: removeFirst leaves head at 1, and then 4 fills slot 3 while 5 wraps into slot
        // 0.
        deque.addAll(Arrays.asList(1, 2, 3));
        assertEquals(1, deque.removeFirst());
        deque.addAll(Arrays.asList(4, 5));
        assertEquals(1, deque.head);
        // getElement takes an index counted from head, so index 3 is the value 5.
        assertEquals(1, deque.getElement(3) - 4);
        deque.add(6);
        // A Long is accepted by add and shows as 7 like the ints.
        deque.add(7L);
        assertEquals("[2, 3, 4, 5, 6, 7]", deque.toString());
        assertEquals(11, deque.elements.length);

        // From [2, 3, 4, 5, 6, 7], removeAt(1) drops 3 and then removeAt(3) drops 6.
        deque.removeAt(1);
        deque.removeAt(3);
        assertEquals("[2, 4, 5, 7]", deque.toString());
        assertTrue(deque.contains(5));
        // A boxed Long 5 is not found, even though the int 5 is.
        assertFalse(deque.contains(5L));
        assertTrue(deque.containsAll(Arrays.asList(7, 2)));
        assertTrue(deque.removeAll(Arrays.asList(4, 7)));
        assertEquals("[2, 5]", deque.toString());
        RingIntDeque other = new RingIntDeque(2);
        other.addAll(Arrays.asList(2, 5));
        // The two deques have different capacities and head positions but the same items, so they
        // are equal and hash alike.
        assertEquals(other, deque);
        assertEquals(other.hashCode(), deque.hashCode());
    }
}
