package unnamed;

import kotlin.jvm.functions.Function2;

/** Factories of content transitions (Compose's AnimatedContent helpers). */
public final class Transitions {
    /** IntSize(1, 1) packed as a long: sizes stop animating within one pixel. */
    public static final long SIZE_VISIBILITY_THRESHOLD = (1L << 32) | 1L;

    /** The default size spec: a spring without bounce of stiffness 400 (medium-low). */
    public static final Function2 DEFAULT_SIZE_SPEC =
            (initialSize, targetSize) -> ObjectUtils.spring(1.0f, 400.0f, SIZE_VISIBILITY_THRESHOLD, 0);

    private Transitions() {
    }

    /**
     * Compose's SizeTransform(clip) with the default size spec; mask is the call's defaults mask:
     * bit 1 makes clip default to true (bit 2, the default spec, is the only spec this form has).
     */
    public static SizeTransformSpec sizeTransform(int mask, boolean clip) {
        if ((mask & 1) != 0) {
            clip = true;
        }
        return new SizeTransformSpec(DEFAULT_SIZE_SPEC, clip);
    }
}
