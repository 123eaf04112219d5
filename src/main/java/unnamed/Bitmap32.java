/*
 * Holds a 32-bit pixel grid as one int per pixel, in an array the caller passes in or one
 * allocated here, and reads and writes that array directly through indexOf. Row work treats each
 * row as a contiguous run of width entries starting at indexOf(0, y). That lets region copies
 * between two Bitmap32 instances, and row swaps, use bulk array copies instead of per-pixel calls.
 * The scratch buffer belongs to each instance and is reused by every swapRows call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class Bitmap32 extends PixelGrid implements Iterable, IteratorMarker {

    public static final int NONE;

    /**
     * The constructor assigns the array it was given rather than copying it, so the caller's array
     * and this bitmap see the same pixels; only arrays shorter than width * height are rejected.
     */
    public final int[] pixels;

    /**
     * Holds one row during swapRows; it is sized to the longer side, which is at least width, so a
     * 4x3 bitmap gets a 4-entry buffer.
     */
    public final int[] scratch;

    static {
        NONE = 0;
        new Bitmap32(0, 0, true);
    }

    /**
     * A pixel array shorter than width * height throws a RuntimeException; a 3x2 bitmap, for
     * example, needs at least 6 entries, while longer arrays are accepted.
     */
    public Bitmap32(int width, int height, int[] pixels, boolean hasAlpha) {
        super(width, height, 32, hasAlpha, pixels);
        this.pixels = pixels;
        int pixelsLength = pixels.length;
        int area = width * height;
        if(pixelsLength < area) {
            throw new RuntimeException("Bitmap data is too short: width=" + width + ", height=" + height + ", data=ByteArray(" + pixels.length + "), area=" + area);
        } else {
            int longestSide = Math.max(width, height);
            this.scratch = new int[longestSide];
        }
    }

    /**
     * Allocates a zero-filled array of exactly width * height entries.
     */
    public Bitmap32(int width, int height, boolean hasAlpha) {
        this(width, height, new int[width * height], hasAlpha);
    }

    @Override
    public final int getPixel(int x, int y) {
        return this.pixels[this.indexOf(x, y)];
    }

    @Override
    public final void setPixel(int x, int y, int color) {
        this.pixels[this.indexOf(x, y)] = color;
    }

    /**
     * readPixel and writePixel are plain aliases for getPixel and setPixel in this class.
     */
    @Override
    public final int readPixel(int x, int y) {
        return this.getPixel(x, y);
    }

    @Override
    public final void writePixel(int x, int y, int color) {
        this.setPixel(x, y, color);
    }

    /**
     * Returns an empty bitmap of the requested size that keeps this bitmap's alpha flag.
     */
    @Override
    public final PixelGrid createSized(int width, int height) {
        return new Bitmap32(width, height, this.hasAlpha);
    }

    @Override
    public final void copyRegionTo(int dstX, int dstY, PixelGrid data, int srcX, int srcY, int width, int height) {
        // A null source throws NullPointerException before any copying starts.
        data.getClass();
        // Any other PixelGrid falls back to the generic path in the superclass.
        if(!(data instanceof Bitmap32)) {
            super.copyRegionTo(dstX, dstY, data, srcX, srcY, width, height);
        } else {
            int[] sourcePixels = ((Bitmap32)data).pixels;

            // Copies one row per iteration and recomputes both start indexes with indexOf, because
            // the two grids can differ in width, so a region is not one contiguous run in either
            // array.
            for(int row = 0; row < height; ++row) {
                int dstIndex = this.indexOf(dstX, dstY + row);
                int srcIndex = data.indexOf(srcX, srcY + row);
                ArrayCopy.copyRange(dstIndex, srcIndex, width, this.pixels, sourcePixels);
            }

        }
    }

    @Override
    public final void swapRows(int y1, int y2) {
        int firstRow = this.indexOf(0, y1);
        int secondRow = this.indexOf(0, y2);
        int rowWidth = this.width;
        int[] pixels = this.pixels;
        int[] scratch = this.scratch;
        // The first row is saved to scratch before the second row overwrites it; doing these three
        // copies in any other order would lose the first row.
        ArrayCopy.copyRange(firstRow, 0, rowWidth, pixels, scratch);
        ArrayCopy.copyRange(secondRow, firstRow, rowWidth, pixels, pixels);
        ArrayCopy.copyRange(0, secondRow, rowWidth, scratch, pixels);
    }

    @Override
    public final Bitmap32 copy() {
        int length = this.pixels.length;
        // The full array length is duplicated, so edits to the copy never reach this bitmap.
        int[] copied = Arrays.copyOf(this.pixels, length);
        boolean hasAlpha = this.hasAlpha;
        return new Bitmap32(this.width, this.height, copied, hasAlpha);
    }

    @Override
    public final Bitmap32 toBitmap() {
        // Returns this instance itself, not a copy, so writes through the result change this
        // bitmap.
        return this;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is driven by a producer over this bitmap, which ItemSequenceScope wraps into
        // an Iterator.
        IntArraySendCoroutine producer = new IntArraySendCoroutine(this, null);
        return ItemSequenceScope.iteratorOf(producer);
    }

    @Override
    public final String toString() {
        return "Bitmap32(" + this.width + ", " + this.height + ")";
    }

}
