/*
 * Runs the suspending image loader from Java and checks the decoded results. One case loads a
 * sprite through the resources root; the other decodes in-memory PNG bytes with an explicitly
 * given PNG format, and also feeds it three non-image bytes to check the error. Native graphics
 * mode makes Android bitmap encoding and pixel reads real.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /**
     * runBlocking with an empty context bridges to the suspend function. The lambda hands its
     * continuation to loadImage, and the result is cast to the pixel grid.
     */
    private static PixelGrid load(ResourcePath path, byte[] bytes, Flow flow) throws InterruptedException {
        return (PixelGrid) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> ImageLoader.loadImage(path, bytes, flow, continuation));
    }

    @Test
    public void loadsASpriteThroughTheResourcesRootToABitmapOfItsSize() throws Exception {
        ResourcePath root = (ResourcePath) ResourceRoots.resources.getValue();
        Bitmap32 dragon = load(root.resolve("sprites/dragon.webp"), null, Flow.standard).toBitmap();
        // The sprite sheet decodes to 4000×400 pixels.
        assertEquals(4000, dragon.width);
        assertEquals(400, dragon.height);
        // A frame's centre is the dragon's colour, its corner is transparent.
        assertEquals(0xFF2832C8, dragon.getPixel(200, 200));
        // Shifting right by 24 (unsigned) keeps only the alpha byte, so 0 means the corner pixel
        // is fully transparent.
        assertEquals(0, dragon.getPixel(0, 0) >>> 24);
    }

    @Test
    public void decodesWithTheGivenFormatWhenThePlatformIsNotTried() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF102030);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // No path is given here, only the encoded bytes and a Flow carrying PngFormat.
        PixelGrid grid = load(null, png.toByteArray(), new Flow(null, false, false, PngFormat.INSTANCE, null));
        // The bitmap was filled with 0xFF102030, but the grid reports 0xFF302010: the 0x10 and
        // 0x30 channel bytes come out swapped relative to Android's ARGB int.
        assertEquals(0xFF302010, grid.getPixel(2, 1));
        // Not an image at all: the last decoder's error comes out.
        try {
            load(null, new byte[]{1, 2, 3}, new Flow(null, false, false, PngFormat.INSTANCE, null));
            // Reached only if decoding three arbitrary bytes did not throw the expected
            // DataFormatError.
            throw new AssertionError("decoded garbage");
        } catch (DataFormatError expected) {
        }
    }
}
