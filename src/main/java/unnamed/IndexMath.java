package unnamed;

/**
 * Index arithmetic for ring buffers.
 */
public final class IndexMath {
    /** value modulo length, never negative: the array slot of a ring position. */
    public static int wrap(int value, int length) {
        return Math.floorMod(value, length);
    }

    /** The same as wrap. */
    public static int wrapIndex(int value, int length) {
        return wrap(value, length);
    }
}
