package unnamed;

/** What an image's header says: its size and bits per pixel. */
public final class FrameHeader {
    public final int width;
    public final int height;
    public final int bitsPerPixel;

    public FrameHeader(int width, int height, int bitsPerPixel) {
        this.width = width;
        this.height = height;
        this.bitsPerPixel = bitsPerPixel;
    }
}
