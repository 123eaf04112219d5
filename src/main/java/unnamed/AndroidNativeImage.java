/*
 * Adapts an Android Bitmap to NativeImage. Region reads and writes go through Bitmap.getPixels and
 * setPixels, and red and blue are swapped in both directions. Whether the bitmap is premultiplied
 * is captured once at construction. It decides whether pixels also pass through removeAlpha on
 * read or addAlpha on write, each applied after the channel swap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AndroidNativeImage extends NativeImage {
    public final Bitmap bitmap;
    public final boolean premultiplied;

    public AndroidNativeImage(final Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight(), bitmap, bitmap.isPremultiplied());
        this.bitmap = bitmap;
        this.premultiplied = bitmap.isPremultiplied();
        final LazyValue defaultFormat = Defaults.value;
    }

    @Override
    public String getName() {
        return "AndroidNativeImage";
    }

    @Override
    public void readPixels(final int x, final int y, final int width, final int height, final int[] outputArray, final int outputOffset) {
        outputArray.getClass();
        // Rows are packed with a stride of width, so the region fills width*height ints starting
        // at outputOffset.
        this.bitmap.getPixels(outputArray, outputOffset, width, x, y, width, height);
        final int end = outputOffset + width * height;
        for (int i = outputOffset; i < end; ++i) {
            // Example of the swap below: 0xFF112233 becomes 0xFF332211, while alpha and green stay
            // in place.
            final int pixel = outputArray[i];
            // swap the red and blue channels
            outputArray[i] = pixel & ~0xff00ff | (pixel << 16 & 0xff0000 | pixel >> 16 & 0xff);
        }
        if (this.premultiplied) {
            for (int j = outputOffset; j < end; ++j) {
                outputArray[j] = AlphaPixelsKt.removeAlpha(outputArray[j]);
            }
        }
    }

    @Override
    public void writePixels(final int x, final int y, final int width, final int height, final int[] inputArray, final int inputOffset) {
        inputArray.getClass();
        final int end = inputOffset + width * height;
        // Sized to end so indices line up with inputArray; slots before inputOffset stay zero, and
        // setPixels starts reading at inputOffset.
        final int[] pixels = new int[end];
        for (int i = inputOffset; i < end; ++i) {
            final int pixel = inputArray[i];
            // swap the red and blue channels
            pixels[i] = pixel & ~0xff00ff | (pixel << 16 & 0xff0000 | pixel >> 16 & 0xff);
        }
        if (this.premultiplied) {
            for (int j = inputOffset; j < end; ++j) {
                pixels[j] = AlphaPixels.addAlpha(pixels[j]);
            }
        }
        this.bitmap.setPixels(pixels, inputOffset, width, x, y, width, height);
    }
}
