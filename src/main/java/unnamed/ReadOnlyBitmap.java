package unnamed;

/** A Bitmap32 seen read-only, as decoders hand out their results. */
public final class ReadOnlyBitmap extends ReadOnlyPixelGrid {
    public final Bitmap32 bitmap;

    public ReadOnlyBitmap(Bitmap32 bitmap) {
        super(bitmap.width, bitmap.height, bitmap.hasAlpha, bitmap);
        this.bitmap = bitmap;
    }

    @Override
    public int readPixel(int x, int y) {
        return this.bitmap.getPixel(x, y);
    }

    @Override
    public String toString() {
        return "ReadOnly" + this.bitmap;
    }
}
