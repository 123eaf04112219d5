/*
 * Base image of width × height pixels whose subclasses supply readPixel and writePixel. Region
 * reads and writes, copying, mirroring, transposing and conversion to Bitmap32 are all built from
 * those per-pixel calls. Subclasses can override these operations with faster versions. copy and
 * transposed create their result through createSized, which throws unless a subclass overrides it.
 * copyRegionTo uses the int array from lazyBuffer as a one-row scratch buffer.
 */
package unnamed;

import android.graphics.PixelFormat;

public abstract class PixelGrid implements HasSize, ListenerHolder {
    /**
     * The observer is kept in this holder's value field; getObserver and setObserver read and
     * write it.
     */
    public final SizedBuffer observerHolder = new SizedBuffer(18);
    public final int width;
    public final int height;
    public final int bitDepth;
    public final Object tag;
    public boolean hasAlpha;
    public final LazyValue lazyBuffer;

    @Override
    public final Size getSize() {
        return new Size(this.width, this.height);
    }

    /**
     * Throws through createSized unless a subclass overrides it.
     */
    public PixelGrid copy() {
        PixelGrid copy = this.createSized(this.width, this.height);
        this.copyRegionTo(0, 0, copy, 0, 0, this.width, this.height);
        return copy;
    }

    // copies row by row through the shared buffer
    public void copyRegionTo(int left, int top, PixelGrid dest, int destLeft, int destTop, int width, int height) {
        for (int row = 0; row < height; row++) {
            this.readInto(left, top + row, width, 1, this.getBuffer(), 0);
            dest.writeRegion(destLeft, destTop + row, width, 1, this.getBuffer(), 0);
        }
    }

    @Override
    public final Listener getObserver() {
        return (Listener) this.observerHolder.value;
    }

    public PixelGrid createSized(int width, int height) {
        // sneakyThrow throws the exception itself. The outer throw only satisfies the compiler's
        // need for a return value.
        throw sneakyThrow(new FormatException("Unsupported createWithThisFormat (" + this + ")"));
    }

    public PixelGrid mirrorHorizontal() {
        int width = this.width;
        // Swaps in place with halfWidth = width / 2. For width 5 it swaps columns 0↔4 and 1↔3 and
        // leaves column 2 alone.
        int halfWidth = width / 2;
        for (int column = 0; column < halfWidth; column++) {
            this.swapColumns(column, width - column - 1);
        }

        return this;
    }

    public PixelGrid mirrorVertical() {
        int height = this.height;
        // Same as mirrorHorizontal but for rows. For height 4 it swaps rows 0↔3 and 1↔2.
        int halfHeight = height / 2;
        for (int row = 0; row < halfHeight; row++) {
            this.swapRows(row, height - row - 1);
        }

        return this;
    }

    public final int area() {
        return this.width * this.height;
    }

    public int getPixel(int x, int y) {
        return this.readPixel(x, y);
    }

    public final int[] getBuffer() {
        return (int[]) this.lazyBuffer.getValue();
    }

    public final int indexOf(int x, int y) {
        // Row-major index: with width 10, pixel (3, 2) is at 23.
        return y * this.width + x;
    }

    /**
     * Fills out in row-major order starting at offset. out must have room for offset + width ×
     * height ints.
     */
    public void readInto(int x, int y, int width, int height, int[] out, int offset) {
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                out[offset] = this.readPixel(column + x, row + y);
                offset++;
            }
        }
    }

    public void setPixel(int x, int y, int value) {
        writePixel(x, y, value);
    }

    /**
     * Goes through getPixel and setPixel, so subclass overrides of those apply.
     */
    public void swapColumns(int x1, int x2) {
        for (int y = 0; y < this.height; y++) {
            int pixel = this.getPixel(x1, y);
            this.setPixel(x1, y, this.getPixel(x2, y));
            this.setPixel(x2, y, pixel);
        }
    }

    @Override
    public final void setObserver(Listener value) {
        this.observerHolder.value = value;
    }

    public void swapRows(int y1, int y2) {
        for (int x = 0; x < this.width; x++) {
            int pixel = this.getPixel(x, y1);
            this.setPixel(x, y1, this.getPixel(x, y2));
            this.setPixel(x, y2, pixel);
        }
    }

    public Bitmap32 toBitmap() {
        // Copies every pixel into a new Bitmap32 of the same size and alpha flag.
        Bitmap32 bitmap = new Bitmap32(this.width, this.height, this.hasAlpha);
        int[] pixels = bitmap.pixels;
        this.readInto(0, 0, this.width, this.height, pixels, 0);
        return bitmap;
    }

    public final Bitmap32 asBitmap() {
        // A Bitmap32 is returned as the same object, so changes to the result also change this
        // grid.
        if (this instanceof Bitmap32) {
            return (Bitmap32) this;
        }
        return this.toBitmap();
    }

    // swaps rows and columns
    public final PixelGrid transposed() {
        PixelFormat[] formats = PixelFormats.ALL;
        int width = this.width;
        int height = this.height;
        // Reads all pixels row-major, then puts pixel (x, y) at x × height + y. The target is
        // therefore row-major for a grid height wide and width tall. With width 3 and height 2,
        // pixel (1, 0) moves from index 1 to index 2.
        int sourceSize = width * height;
        int[] source = new int[sourceSize];
        this.readInto(0, 0, width, height, source, 0);
        int targetSize = height * width;
        int[] target = new int[targetSize];
        for (int i = 0; i < targetSize; i++) {
            target[i] = 0;
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int targetIndex = -1;
                int sourceIndex;
                if (x >= 0 && x < width && y >= 0 && y < height) {
                    sourceIndex = y * width + x;
                } else {
                    sourceIndex = -1;
                }
                int colorVal = sourceIndex >= 0 && sourceIndex < sourceSize ? source[sourceIndex] : source[0];
                if (y >= 0 && y < height && x >= 0 && x < width) {
                    targetIndex = x * height + y;
                }
                if (targetIndex >= 0 && targetIndex < targetSize) {
                    target[targetIndex] = colorVal;
                }
            }
        }

        // The result has swapped dimensions, and target is written across all of it.
        PixelGrid result = this.createSized(height, width);
        result.writeRegion(0, 0, this.height, this.width, target, 0);
        return result;
    }

    public void writeRegion(int x, int y, int width, int height, int[] pixels, int offset) {
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                this.writePixel(column + x, row + y, pixels[offset]);
                offset++;
            }
        }
    }

    /**
     * bitCount is stored as bitDepth. The scratch buffer is obtained through lazyBuffer.
     */
    public PixelGrid(int width, int height, int bitCount, boolean hasAlpha, Object tag) {
        this.width = width;
        this.height = height;
        this.bitDepth = bitCount;
        this.tag = tag;
        this.hasAlpha = hasAlpha;
        this.lazyBuffer = new LazyValue(new EngineLambda(2, this));
    }

    public abstract int readPixel(int x, int y);

    public abstract void writePixel(int x, int y, int value);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The rect of this bitmap as a slice (clipped to the bitmap). */
    public final BitmapSlice slice(PixelRect rect) {
        return new BitmapSlice(this, rect, null);
    }
}
