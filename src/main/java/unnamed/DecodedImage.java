package unnamed;

/** Decoded pixels: width x height 32-bit RGBA values (red in the low byte), row by row, premultiplied. */
public final class DecodedImage {
    public final int width;
    public final int height;
    public final int[] data;

    public DecodedImage(int width, int height, int[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
