package unnamed;

import android.graphics.Bitmap;

/** An image the platform decoded, as an Android bitmap; getSource copies its pixels out. */
public final class NativeSource implements SourceProvider {
    public final Bitmap bitmap;

    public NativeSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public DecodedImage getSource() {
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        int[] data = new int[width * height];
        this.bitmap.getPixels(data, 0, width, 0, 0, width, height);
        for (int i = 0; i < data.length; i++) {
            int argb = data[i];
            // Android's ARGB to RGBA with red in the low byte, then premultiplied.
            data[i] = AlphaPixels.addAlpha(argb & 0xFF00FF00 | (argb << 16 & 0xFF0000) | (argb >> 16 & 0xFF));
        }
        return new DecodedImage(width, height, data);
    }
}
