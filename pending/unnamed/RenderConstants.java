package unnamed;

/** Drawing defaults. */
public final class RenderConstants {
    /** The colour lines are drawn in unless set: opaque white (RGBA bytes, red first). */
    public static final int DEFAULT_LAYER = 0xFFFFFFFF;

    private RenderConstants() {
    }
}
