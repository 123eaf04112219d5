package unnamed;

/** One frame of a decoded image. */
public final class ImageFrame {
    private final PixelGrid bitmap;

    public ImageFrame(PixelGrid bitmap) {
        this.bitmap = bitmap;
    }

    public PixelGrid bitmap() {
        return this.bitmap;
    }
}
