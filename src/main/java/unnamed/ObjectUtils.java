package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Static helpers of the Kotlin standard library (Intrinsics, CollectionsKt) as the code calls them.
 */
public final class ObjectUtils {
    /** Null-safe equality, as Kotlin's ==. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's throwIndexOverflow: an index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** An immutable list holding only element. */
    /** Kotlin's arrayListOf(elements): a new ArrayList holding the elements in order. */
    public static java.util.ArrayList arrayListOf(Object... elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** Kotlin's listOf(elements) (ArraysKt.asList): a fixed-size list view of the array, in order. */
    public static List toList(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /**
     * A spring spec (the code's spring(dampingRatio, stiffness, visibilityThreshold)); mask bits select
     * defaults: 1 damping ratio 1 (no bounce), 2 stiffness 1500, 4 no threshold.
     */
    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new AnimationSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement); mask bits select defaults:
     * 2 suspend on overflow, 4 no undelivered-element handler. Capacity -1 is conflated.
     */
    public static kotlinx.coroutines.channels.Channel channel(int capacity, int mask, ResultFunction onUndelivered) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
                (mask & 4) != 0 ? null : onUndelivered);
    }

    /** A new anti-aliased paint. */
    public static Paint2 newPaint() {
        return new Paint2();
    }

    /** Reads the byte source to its end (a suspend call from a decompiled frame, continuation last). */
    public static Object readBytes(Object source, kotlin.coroutines.Continuation continuation) {
        return ByteSources.readAll((ByteSource) source, continuation);
    }

    /** The grids a texture uploads: its one grid (possibly null, for storage only). */
    public static Iterable toIterable(PixelGrid grid) {
        return java.util.Collections.singletonList(grid);
    }

    /** A scope's coroutine context (TaskSupplier case 18's lazy value). */
    public static kotlin.coroutines.CoroutineContext resolve(kotlinx.coroutines.CoroutineScope scope) {
        return scope.getCoroutineContext();
    }
}
