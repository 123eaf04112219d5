/*
 * Draws a 7×5 Bitmap with known colours and one fully transparent pixel, and compresses it with
 * Android's PNG encoder. It then checks that PngDecoder gives back the same size and the same
 * pixels, in row order. Robolectric's native graphics mode backs the Bitmap calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PngDecoderTest {
    @Test
    public void decodesAPngFromBitmapCompressToTheSamePixels() {
        int width = 7;
        int height = 5;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The pixel is opaque, with red x*36, green y*60 and blue x*y*7. The largest
                // values, 216, 240 and 168 at (6, 4), all fit in a byte, so no channel spills into
                // its neighbour.
                bitmap.setPixel(x, y, 0xFF000000 | (x * 36) << 16 | (y * 60) << 8 | (x * y * 7));
            }
        }
        // Zero is fully transparent black, so alpha 0 is checked as well as 0xFF.
        bitmap.setPixel(3, 2, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

        PngDecoder.Image image = PngDecoder.INSTANCE.decode(out.toByteArray());
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
        int[] expected = new int[width * height];
        for (int i = 0; i < expected.length; i++) {
            // Decoded pixels run row by row: for i = 9 and width 7, this reads column 2 of row 1.
            int argb = bitmap.getPixel(i % width, i / width);
            // Bitmap32 keeps red in the low byte: swap Android's red and blue.
            expected[i] = argb & 0xFF00FF00 | (argb << 16 & 0xFF0000) | (argb >> 16 & 0xFF);
        }
        assertArrayEquals(expected, image.getPixels());
    }
}
