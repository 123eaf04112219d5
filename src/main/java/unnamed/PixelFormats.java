package unnamed;

import android.graphics.PixelFormat;

/** Android's descriptions (bits and bytes per pixel) of the pixel formats a bitmap can have. */
public final class PixelFormats {
    public static final PixelFormat[] ALL = describe(PixelFormat.RGBA_8888, PixelFormat.RGBX_8888, PixelFormat.RGB_888, PixelFormat.RGB_565);

    private static PixelFormat[] describe(int... formats) {
        PixelFormat[] infos = new PixelFormat[formats.length];
        for (int i = 0; i < formats.length; i++) {
            infos[i] = new PixelFormat();
            PixelFormat.getPixelFormatInfo(formats[i], infos[i]);
        }
        return infos;
    }
}
