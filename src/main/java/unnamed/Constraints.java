package unnamed;

/**
 * Layout constraints packed in a long, 16 bits each from the top: min width, max width, min
 * height, max height. 0xFFFF in a max field means unbounded (Integer.MAX_VALUE); sizes above
 * 0xFFFE px are not representable. The statics read and build packed values; an instance boxes
 * one (the constraints argument of a subcompose measure block).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    static final int MAX_FIELD = 0xFFFF;

    /** No minimum and no maximum: the constraints of a Placeable not yet measured. */
    public static final long DEFAULT = pack(0, INFINITY, 0, INFINITY);

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int field(long c, int shift) {
        return (int) ((c >>> shift) & MAX_FIELD);
    }

    private static int maxField(long c, int shift) {
        int v = field(c, shift);
        return v == MAX_FIELD ? INFINITY : v;
    }

    private static long encode(int v) {
        if (v == INFINITY) {
            return MAX_FIELD;
        }
        return Math.max(0, Math.min(v, MAX_FIELD - 1));
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (encode(minWidth) << 48) | (encode(maxWidth) << 32) | (encode(minHeight) << 16) | encode(maxHeight);
    }

    public static int getMinWidth(long c) {
        return field(c, 48);
    }

    public static int getMaxWidth(long c) {
        return maxField(c, 32);
    }

    public static int getMinHeight(long c) {
        return field(c, 16);
    }

    public static int getMaxHeight(long c) {
        return maxField(c, 0);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return getMinWidth(c) == getMaxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    /** Exact constraints of the given size (Constraints.fixed). */
    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    /** Copies c with its minimum width and height replaced (Constraints.copy with minWidth, minHeight). */
    public static long createConstraints(int minWidth, int minHeight, long c) {
        return pack(minWidth, getMaxWidth(c), minHeight, getMaxHeight(c));
    }

    /** The same bounds with both minimums zero. */
    public static long loosen(long c) {
        return pack(0, getMaxWidth(c), 0, getMaxHeight(c));
    }

    /** width clamped into [min, max] width. */
    public static int constrainWidth(long c, int width) {
        return Math.max(getMinWidth(c), Math.min(width, getMaxWidth(c)));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(getMinHeight(c), Math.min(height, getMaxHeight(c)));
    }

    /** other's bounds clamped into c's (Constraints.constrain). */
    public static long constrain(long c, long other) {
        return pack(constrainWidth(c, getMinWidth(other)), constrainWidth(c, getMaxWidth(other)),
                constrainHeight(c, getMinHeight(other)), constrainHeight(c, getMaxHeight(other)));
    }

    /** Shrinks (negative deltas) or grows every bound, keeping unbounded maxima and non-negative values. */
    public static long offset(int horizontal, int vertical, long c) {
        int maxW = getMaxWidth(c);
        int maxH = getMaxHeight(c);
        return pack(Math.max(0, getMinWidth(c) + horizontal), maxW == INFINITY ? INFINITY : Math.max(0, maxW + horizontal),
                Math.max(0, getMinHeight(c) + vertical), maxH == INFINITY ? INFINITY : Math.max(0, maxH + vertical));
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + getMinWidth(value) + ", maxWidth = " + getMaxWidth(value) + ", minHeight = "
                + getMinHeight(value) + ", maxHeight = " + getMaxHeight(value) + ')';
    }
}
