package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Color3Test {
    @Test
    public void packsSrgbAsEightBitArgbAndOtherSpacesAsHalfFloats() {
        // copy takes red, green and blue from RED (flags 2, 4, 8) and the given alpha.
        long halfRed = Color3.copy(Color3.RED, 0.5F, 0F, 0F, 0F, 14);
        assertEquals(0x80FF0000L << 32, halfRed);
        assertEquals(128 / 255F, Color3.getAlpha(halfRed), 0F);
        assertEquals(1F, Color3.getRed(halfRed), 0F);
        assertEquals(0F, Color3.getGreen(halfRed), 0F);
        assertEquals(16L, Color3.UNSPECIFIED);

        long linear = Color3.convert(Color3.WHITE, ColorSpaces.LINEAR_SRGB);
        assertEquals(1, linear & 0x3F);
        assertEquals(1023L, linear >>> 6 & 0x3FF);
        assertEquals(1F, Color3.getRed(linear), 1e-3F);
        assertEquals(1F, Color3.getBlue(linear), 1e-3F);
        assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", Color3.colorToString(Color3.RED));
    }

    @Test
    public void convertsThroughLinearLightAndAdaptsWhitePointsBothWays() {
        long gray = Color3.copy(Color3.BLACK, 1F, 0.5F, 0.5F, 0.5F, 0);
        // sRGB 128/255 is 0.216 in linear light; the white point is the same, so the matrix is the identity.
        long linearGray = Color3.convert(gray, ColorSpaces.LINEAR_SRGB);
        assertEquals(0.216F, Color3.getRed(linearGray), 1e-3F);
        assertEquals(0.216F, Color3.getBlue(linearGray), 1e-3F);

        long orange = Color3.copy(Color3.BLACK, 1F, 1F, 128 / 255F, 64 / 255F, 0);
        long proPhoto = Color3.convert(orange, ColorSpaces.PRO_PHOTO_RGB);
        assertEquals(11, proPhoto & 0x3F);
        // sRGB red seen in ProPhoto RGB (Bradford adaptation from D65 to D50).
        long red = Color3.convert(Color3.RED, ColorSpaces.PRO_PHOTO_RGB);
        assertEquals(0.702F, Color3.getRed(red), 1e-3F);
        assertEquals(0.276F, Color3.getGreen(red), 1e-3F);
        assertEquals(0.104F, Color3.getBlue(red), 1e-3F);
        // D65 to D50 and back restores the packed sRGB colour; the cached connector gives the same.
        assertEquals(orange, Color3.convert(proPhoto, ColorSpaces.SRGB));
        assertEquals(proPhoto, Color3.convert(orange, ColorSpaces.PRO_PHOTO_RGB));
        assertEquals(orange, Color3.convert(orange, ColorSpaces.SRGB));
    }
}
