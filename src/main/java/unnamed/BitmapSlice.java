package unnamed;

/**
 * A rectangle of a bitmap, such as one frame of a sprite sheet. The rectangle is clipped to the
 * bitmap, so a 400x400 frame of a smaller placeholder bitmap covers what the bitmap has.
 */
public final class BitmapSlice {
    public final PixelGrid base;
    public final PixelRect rect;
    public final String name;

    public BitmapSlice(final PixelGrid base, final PixelRect rect, final String name) {
        this.base = base;
        final int left = Math.max(0, Math.min(rect.x, base.width));
        final int top = Math.max(0, Math.min(rect.y, base.height));
        final int right = Math.max(left, Math.min(rect.x + rect.width, base.width));
        final int bottom = Math.max(top, Math.min(rect.y + rect.height, base.height));
        this.rect = new PixelRect(left, top, right - left, bottom - top);
        this.name = name;
    }

    public int getWidth() {
        return this.rect.width;
    }

    public int getHeight() {
        return this.rect.height;
    }

    /** Copies the slice's pixels into a bitmap of its own. */
    public Bitmap32 extract() {
        final Bitmap32 out = new Bitmap32(this.rect.width, this.rect.height, this.base.hasAlpha);
        this.base.copyRegionTo(this.rect.x, this.rect.y, out, 0, 0, this.rect.width, this.rect.height);
        return out;
    }
}
