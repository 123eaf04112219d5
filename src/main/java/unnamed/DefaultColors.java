package unnamed;

/** Engine colours used when nothing else is given. */
public final class DefaultColors {
    /** The fill of the 128x128 bitmap that stands in for an image that failed to load: opaque red (inferred). */
    public static final int placeholder = 0xFFFF0000;

    private DefaultColors() {
    }
}
