package unnamed;

/**
 * A grid with a size and no pixels (korlibs NullBitmap): uploading it only reserves texture
 * storage; every pixel reads as transparent.
 */
public final class ArrayGrid extends ReadOnlyPixelGrid {
    public ArrayGrid(int width, int height) {
        super(width, height, true, null);
    }

    @Override
    public final int readPixel(int x, int y) {
        return 0;
    }
}
