package unnamed;

/** A horizontal and vertical scale packed as two floats (x high, y low). */
public final class ScaleFactor {
    private ScaleFactor() {
    }

    public static float getScaleX(long scale) {
        return PackedSize.getWidth(scale);
    }

    public static float getScaleY(long scale) {
        return PackedSize.getHeight(scale);
    }
}
