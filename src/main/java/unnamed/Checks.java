package unnamed;

/**
 * R8 merged the DrawStyle base class (subclasses: NoOpLayer = Fill, StrokeStyle = Stroke) with
 * unrelated static helpers, which their callers add here.
 */
public class Checks {

    /** A copy of an animation vector. */
    public static AnimationVector copyVector(AnimationVector vector) {
        return vector.copy();
    }

    /** A copy of an animation vector (Kotlin callers). */
    public static AnimationVector copy(AnimationVector vector) {
        return vector.copy();
    }

    /**
     * Version bytes of the ART profile format each API level reads (androidx.profileinstaller
     * ProfileVersion): "005" for 26, "009" for 27, "010" for 28-30, "015" for 31-34, each ended by 0.
     */
    public static final byte[] BYTES_26 = {'0', '0', '5', 0};
    public static final byte[] BYTES_27 = {'0', '0', '9', 0};
    public static final byte[] BYTES_28_30 = {'0', '1', '0', 0};
    public static final byte[] BYTES_31_34 = {'0', '1', '5', 0};

    /** A buffer size must not be negative. */
    public static void checkSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative size: " + size);
        }
    }
}
