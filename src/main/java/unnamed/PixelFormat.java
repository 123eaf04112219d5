package unnamed;

/** A pixel layout (korim's ColorFormat): bits per pixel and how each channel is read from a pixel int. */
public interface PixelFormat {
    int getBitsPerPixel();

    int getAlpha(int pixel);

    int getRed(int pixel);

    int getGreen(int pixel);

    int getBlue(int pixel);
}
