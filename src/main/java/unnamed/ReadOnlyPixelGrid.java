package unnamed;

/** A pixel grid that may not be written; a write throws. */
public abstract class ReadOnlyPixelGrid extends PixelGrid {
    public ReadOnlyPixelGrid(int width, int height, boolean hasAlpha, Object tag) {
        super(width, height, 32, hasAlpha, tag);
    }

    @Override
    public final void writePixel(int x, int y, int value) {
        throw new UnsupportedOperationException("read-only pixel grid");
    }
}
