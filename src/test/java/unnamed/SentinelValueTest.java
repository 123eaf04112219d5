/*
 * Drives one SentinelValue class through its roles: equality policies chosen by a kind number, a
 * centre arrangement for left-to-right and right-to-left text, bit packing helpers on the
 * companion, and numeric parsers that scale what they read from JSON.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merged policy / arrangement / parser object behind Sentinel.empty. */
@RunWith(RobolectricTestRunner.class)
public class SentinelValueTest {
    @Test
    public void policiesCompareByKind() {
        // new String gives two distinct objects with equal text, so identity and equality can be
        // told apart.
        String a = new String("x");
        String b = new String("x");
        SentinelValue neverEqual = new SentinelValue(12);
        SentinelValue referential = new SentinelValue(15);
        // Kind 12 answers false even for the same object.
        assertFalse(neverEqual.isEqualTo(a, a));
        assertTrue(referential.isEqualTo(a, a));
        assertFalse(referential.isEqualTo(a, b));
        assertEquals("Empty", Sentinel.empty.toString());
        assertSame(Sentinel.empty, Sentinel.empty);
    }

    @Test
    public void centerArrangementMirrorsForRtl() {
        SentinelValue center = new SentinelValue(24);
        int[] out = new int[2];
        // Worked: the items take 10 + 20 = 30 of 100, so 70 is left and half of it, 35, goes
        // before the first item. That gives starts at 35 and 45.
        center.arrangeHorizontally(new FixedDensity(1f, 1f), 100, new int[] {10, 20}, TextDirection.Ltr, out);
        assertArrayEquals(new int[] {35, 45}, out);
        // In RTL the items run from the right: the second, 20 wide, starts at 35, and the first
        // starts after it at 55.
        center.arrangeHorizontally(new FixedDensity(1f, 1f), 100, new int[] {10, 20}, TextDirection.Rtl, out);
        assertArrayEquals(new int[] {55, 35}, out);
    }

    @Test
    public void blendingFieldsPackAtTheirOffsets() {
        assertEquals(0x2211, SentinelValue.Companion.packFlags(Sentinel.empty, 1, 2));
        // With 0 as the last argument the result has 2 << 18 | 2 << 16 on top of 0x3221; with 16
        // it is 0x3221 alone.
        assertEquals((2 << 18) | (2 << 16) | 0x3221, SentinelValue.Companion.packFlagsWithDefault(Sentinel.empty, 1, 2, 3, 0));
        assertEquals(0x3221, SentinelValue.Companion.packFlagsWithDefault(Sentinel.empty, 1, 2, 3, 16));
    }

    @Test
    public void integerParserRoundsScaledNumber() {
        // 2.4 scaled by 2 is 4.8, which VALUE_9 rounds to the integer 5.
        assertEquals(5, SentinelValue.VALUE_9.parseValue(new JsonReader(new StringReader("2.4")), 2f));
        // VALUE_8 reads the first number of the array and keeps 2.4 × 2 as the float 4.8, without
        // rounding.
        assertEquals(4.8f, (Float) SentinelValue.VALUE_8.parseValue(new JsonReader(new StringReader("[2.4, 7]")), 2f), 1e-6f);
    }
}
