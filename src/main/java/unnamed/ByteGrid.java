package unnamed;

/**
 * A grid of 8-bit grey levels, one byte per pixel row by row (uploaded as a luminance texture).
 * As colours, a level v reads as opaque grey (v, v, v); a colour is stored as its red channel.
 */
public final class ByteGrid extends PixelGrid {
    public final byte[] bytes;

    public ByteGrid(int width, int height, byte[] bytes) {
        super(width, height, 8, false, bytes);
        this.bytes = bytes;
    }

    @Override
    public final int readPixel(int x, int y) {
        int v = this.bytes[indexOf(x, y)] & 0xFF;
        return v | (v << 8) | (v << 16) | 0xFF000000;
    }

    @Override
    public final void writePixel(int x, int y, int value) {
        this.bytes[indexOf(x, y)] = (byte) value;
    }
}
