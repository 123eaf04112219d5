package unnamed;

/** Array helpers. copyRange copies length ints from src at srcPos to dst at dstPos. */
public final class ArrayCopy {
    public static void copyRange(int srcPos, int dstPos, int length, int[] src, int[] dst) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }

    /** The rect of the bitmap as a slice (clipped to the bitmap). */
    public static BitmapSlice slice(PixelGrid bitmap, PixelRect rect) {
        return new BitmapSlice(bitmap, rect, null);
    }

    /**
     * The compiled form of slice(rect, name, ...) with default arguments: mask bit 2 set means no
     * name was given.
     */
    public static BitmapSlice sliceWithDefaults(PixelGrid bitmap, PixelRect rect, String name, int mask) {
        return new BitmapSlice(bitmap, rect, (mask & 2) != 0 ? null : name);
    }

    /** Copies length bytes from source at sourceOffset to destination at destinationOffset (overlap-safe). */
    public static void copy(TextBuffer source, int sourceOffset, TextBuffer destination, int destinationOffset, int length) {
        byte[] bytes = new byte[length];
        source.slice(sourceOffset, sourceOffset + length).get(bytes);
        destination.slice(destinationOffset, destinationOffset + length).put(bytes);
    }

    /** Whether length bytes of a at aOffset equal those of b at bOffset. */
    public static boolean rangeEquals(TextBuffer a, int aOffset, TextBuffer b, int bOffset, int length) {
        return a.slice(aOffset, aOffset + length).equals(b.slice(bOffset, bOffset + length));
    }

    /**
     * withInfiniteAnimationFrameNanos: runs onFrame on the next frame of the continuation's frame
     * clock (suspending until then) and gives its result.
     */
    public static Object runTask(ResultFunction onFrame, kotlin.coroutines.Continuation continuation) {
        return RangeUtils.frameClock(continuation.getContext()).withFrame(onFrame, continuation);
    }
}
