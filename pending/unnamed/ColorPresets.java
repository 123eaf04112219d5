package unnamed;

/** Colours the renderer clears with (packed RGBA, red in the low byte). */
public final class ColorPresets {
    /** Transparent black: an offscreen target starts empty. */
    public static final int clearColor = 0;

    private ColorPresets() {
    }
}
