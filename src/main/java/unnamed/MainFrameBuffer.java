package unnamed;

/**
 * The window's own frame buffer: the viewport (x, y, width, height) inside a surface of fullWidth x
 * fullHeight pixels, set when the GL surface changes size.
 */
public final class MainFrameBuffer {
    public int viewportX;
    public int viewportY;
    public int viewportWidth;
    public int viewportHeight;
    public int fullWidth;
    public int fullHeight;

    public void setSize(int x, int y, int width, int height, int fullWidth, int fullHeight) {
        this.viewportX = x;
        this.viewportY = y;
        this.viewportWidth = width;
        this.viewportHeight = height;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
    }
}
