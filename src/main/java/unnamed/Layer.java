package unnamed;

/**
 * A frame buffer to render into (korlibs AGFrameBuffer): the buffer itself (target), the size
 * drawn into, the full size it was asked for, and its depth, stencil and sample settings.
 */
public final class Layer {
    public final FrameBuffer target;
    public int x;
    public int y;
    public int width;
    public int height;
    public int fullWidth;
    public int fullHeight;
    public boolean hasDepth = true;
    public boolean hasStencil = true;
    public int samples = 1;

    public Layer(boolean isMain) {
        this.target = new FrameBuffer(isMain);
    }

    /** The default-argument form: isMain as 0 or 1; defaults is the caller's mask of omitted arguments. */
    public Layer(int isMain, int defaults) {
        this(isMain != 0);
    }

    /** The drawn area (x, y, width, height) inside a buffer of fullWidth by fullHeight. */
    public final void setSize(int x, int y, int width, int height, int fullWidth, int fullHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
    }

    /** The packed description (see Constants.describe): size, depth, stencil and samples. */
    public final long getId() {
        return (this.width & 0x3FFFL) | ((this.height & 0x3FFFL) << 14) | ((this.hasDepth ? 1L : 0L) << 28)
                | ((this.hasStencil ? 1L : 0L) << 29) | ((long) this.samples << 30);
    }
}
