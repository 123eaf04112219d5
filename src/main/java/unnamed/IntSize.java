/*
 * Wraps a width and height packed into one long; equality and hashing use the packed value.
 */
package unnamed;

public final class IntSize {
    public final long packedSize;

    public static final boolean isSameSize(long first, long second) {
        return first == second;
    }

    public static String formatSize(long value) {
        // Width is the high 32 bits and height the low 32 bits, so 0x0000000A00000014 prints as
        // "10 x 20". A low word at or above 2^31 prints as a negative height.
        int high = (int) (value >> 32);
        int low = (int) (value & 0xFFFFFFFFL);
        int width = high;
        int height = low;
        return width + " x " + height;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IntSize) && this.packedSize == ((IntSize) other).packedSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        return formatSize(this.packedSize);
    }

    public IntSize(long packedSize) {
        this.packedSize = packedSize;
    }

}
