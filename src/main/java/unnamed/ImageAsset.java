package unnamed;

import android.graphics.Bitmap;

/** One image a Lottie composition names (an "assets" entry with a file): its file, and the bitmap once loaded. */
public final class ImageAsset {
    public final String id;
    public final int width;
    public final int height;
    public final String fileName;
    public final String dirName;
    public Bitmap bitmap;

    public ImageAsset(String id, int width, int height, String fileName, String dirName) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.dirName = dirName;
    }
}
