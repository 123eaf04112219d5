package unnamed;

/**
 * A pixel grid kept by the platform (tag is the platform bitmap). Pixels move in and out in blocks
 * through readPixels and writePixels, as 32-bit RGBA with red in the low byte.
 */
public abstract class NativeImage extends PixelGrid {
    public NativeImage(int width, int height, Object tag, boolean premultiplied) {
        super(width, height, 32, premultiplied, tag);
    }

    public abstract String getName();

    public abstract void readPixels(int x, int y, int width, int height, int[] out, int offset);

    public abstract void writePixels(int x, int y, int width, int height, int[] pixels, int offset);

    @Override
    public int readPixel(int x, int y) {
        int[] one = new int[1];
        this.readPixels(x, y, 1, 1, one, 0);
        return one[0];
    }

    @Override
    public void writePixel(int x, int y, int value) {
        this.writePixels(x, y, 1, 1, new int[]{value}, 0);
    }

    @Override
    public void readInto(int x, int y, int width, int height, int[] out, int offset) {
        this.readPixels(x, y, width, height, out, offset);
    }

    @Override
    public void writeRegion(int x, int y, int width, int height, int[] pixels, int offset) {
        this.writePixels(x, y, width, height, pixels, offset);
    }

    @Override
    public String toString() {
        return this.getName() + "(" + this.width + ", " + this.height + ")";
    }
}
