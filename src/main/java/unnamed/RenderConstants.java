package unnamed;

/** Drawing defaults. */
public final class RenderConstants {
    /**
     * The default colour (korlibs Colors.WHITE): opaque white as RGBA bytes, red first. Lines are
     * drawn in it and colours are multiplied by it unless set.
     */
    public static final int DEFAULT_LAYER = 0xFFFFFFFF;

    private RenderConstants() {
    }
}
