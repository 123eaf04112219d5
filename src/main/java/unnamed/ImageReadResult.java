package unnamed;

/** What an image format read: the image data, decoded when first asked for. */
public final class ImageReadResult {
    public final LazyValue data;

    public ImageReadResult(LazyValue data) {
        this.data = data;
    }
}
