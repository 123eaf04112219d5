/*
 * Builds the size and fill modifiers. Every size variant goes through sizeIn, which chains a
 * NodeElement whose update callback copies four bounds into a SizeNode. Each fill helper chains a
 * FillElement keyed by a direction code.
 */
package unnamed;

/** The size and fill modifiers (sizes in dp), and IntSize packing. */
public final class SizeKt {
    private SizeKt() {
    }

    /** A packed int size: width in the high 32 bits, height in the low 32. */
    public static long IntSize(int width, int height) {
        return Dimensions.pack(width, height);
    }

    static Modifier sizeIn(Modifier modifier, String kind, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return modifier.then(new NodeElement(kind, new Object[]{minWidth, maxWidth, minHeight, maxHeight}, SizeNode::new, n -> {
            SizeNode node = (SizeNode) n;
            node.minWidth = minWidth;
            node.maxWidth = maxWidth;
            node.minHeight = minHeight;
            node.maxHeight = maxHeight;
        }));
    }

    public static Modifier size(Modifier modifier, float size) {
        // The same value is both min and max on both axes, so size(m, 48) asks for exactly 48 by
        // 48 dp.
        return sizeIn(modifier, "size", size, size, size, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return sizeIn(modifier, "size", width, width, height, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return sizeIn(modifier, "size", width, width, Float.NaN, Float.NaN);
    }

    public static Modifier height(Modifier modifier, float height) {
        return sizeIn(modifier, "size", Float.NaN, Float.NaN, height, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        // Unlike height, min and max may differ here, so heightIn(m, 40, 80) gives a range; both
        // width bounds are NaN.
        return sizeIn(modifier, "size", Float.NaN, Float.NaN, min, max);
    }

    /** fillMaxSize()'s shared element. */
    public static final androidx.compose.foundation.layout.FillElement FillWholeMaxSize =
            new androidx.compose.foundation.layout.FillElement(3, 1.0f);

    /**
     * Direction codes follow the callers below: 1 for height, 2 for width, 3 for both; fraction
     * goes to FillElement unchanged.
     */
    public static Modifier fill(Modifier modifier, int direction, float fraction) {
        return modifier.then(new androidx.compose.foundation.layout.FillElement(direction, fraction));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return fill(modifier, 2, fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return fill(modifier, 1, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return fill(modifier, 3, fraction);
    }
}
