package unnamed;

/**
 * The converters of the animated types: Float, Dp (FLOAT_WRAPPER), Int, packed IntSize and
 * packed Offset (two floats), and packed colours (ARGB components in sRGB).
 */
public abstract class Converters {
    public static final Request FLOAT = new Request(
            value -> new AnimationVector(((Number) value).floatValue()),
            vector -> ((AnimationVector) vector).get(0));

    public static final Request FLOAT_WRAPPER = new Request(
            value -> new AnimationVector(((Dp) value).value),
            vector -> new Dp(((AnimationVector) vector).get(0)));

    public static final Request INT = new Request(
            value -> new AnimationVector((float) ((Number) value).intValue()),
            vector -> Math.round(((AnimationVector) vector).get(0)));

    /** An IntSize's packed long (width high, height low); sizes never go below 0. */
    public static final Request INT_SIZE = new Request(
            value -> {
                long packed = ((IntSize) value).packedSize;
                return new AnimationVector((float) (int) (packed >> 32), (float) (int) packed);
            },
            vector -> {
                AnimationVector v = (AnimationVector) vector;
                int w = Math.max(0, Math.round(v.get(0)));
                int h = Math.max(0, Math.round(v.get(1)));
                return new IntSize(((long) w << 32) | (h & 0xffffffffL));
            });

    /** A packed colour (Color3's long) as alpha, red, green, blue. */
    public static final Request COLOR = new Request(
            value -> {
                int argb = TextStyle.argbOf(((Number) value).longValue());
                return new AnimationVector(((argb >>> 24) & 0xff) / 255.0f, ((argb >> 16) & 0xff) / 255.0f,
                        ((argb >> 8) & 0xff) / 255.0f, (argb & 0xff) / 255.0f);
            },
            vector -> {
                AnimationVector v = (AnimationVector) vector;
                int a = Math.round(clamp(v.get(0)) * 255.0f);
                int r = Math.round(clamp(v.get(1)) * 255.0f);
                int g = Math.round(clamp(v.get(2)) * 255.0f);
                int b = Math.round(clamp(v.get(3)) * 255.0f);
                return ((long) ((a << 24) | (r << 16) | (g << 8) | b) & 0xffffffffL) << 32;
            });

    private static float clamp(float f) {
        return f < 0.0f ? 0.0f : (f > 1.0f ? 1.0f : f);
    }
}
