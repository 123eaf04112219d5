package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScissorTest {
    @Test
    public void edgesAreClampedToShortRangeInsteadOfWrapping() {
        Scissor scissor = new Scissor(10, -40000, 39990, 20);
        assertEquals(10, scissor.left);
        assertEquals(-32768, scissor.top);
        assertEquals(32767, scissor.right);
        assertEquals(-32768, scissor.bottom);
        // UNSET's right edge wraps in int arithmetic and then clamps to the top of the range.
        assertEquals(32767, Scissor.UNSET.right);
    }
}
