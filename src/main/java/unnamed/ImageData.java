package unnamed;

import java.util.List;

/** The frames of a decoded image (one for a still image). */
public final class ImageData {
    public final List<ImageFrame> frames;

    public ImageData(List<ImageFrame> frames) {
        this.frames = frames;
    }
}
