/*
 * Places content inside a space by bias. biased() scales half the leftover room by 1 + bias. The
 * two-int align mirrors the horizontal bias for right-to-left layouts; the other uses the vertical
 * bias. The packed-long align applies both: width and x in the high 32 bits, height and y in the
 * low.
 */
package unnamed;

/**
 * An alignment by bias: -1 start/top, 0 centre, 1 end/bottom, on either axis. One object serves
 * as a 2-D, horizontal and vertical alignment.
 */
public final class BiasAlignment implements Alignment, HorizontalAlignment, VerticalAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Example: size 20, space 100 gives round(40 * (1 + bias)): 40 for bias 0, 80 for bias 1, 0
     * for bias -1.
     */
    static int biased(int size, int space, float bias) {
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public long align(long size, long space, TextDirection layoutDirection) {
        int x = align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = biased((int) size, (int) space, this.verticalBias);
        // Masking y keeps a negative y from filling x's high bits with ones.
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public int align(int size, int space, TextDirection layoutDirection) {
        float bias = layoutDirection == TextDirection.Rtl ? -this.horizontalBias : this.horizontalBias;
        return biased(size, space, bias);
    }

    @Override
    public int align(int size, int space) {
        return biased(size, space, this.verticalBias);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && ((BiasAlignment) other).horizontalBias == this.horizontalBias
                && ((BiasAlignment) other).verticalBias == this.verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }
}
