package unnamed;

/** How text is laid out for animation: linear glyph scaling and subpixel positioning; STATIC uses neither. */
public final class TextMotionValue {
    public static final TextMotionValue STATIC = new TextMotionValue(false, false);

    public final boolean linear;
    public final boolean subpixelPositioning;

    public TextMotionValue(boolean linear, boolean subpixelPositioning) {
        this.linear = linear;
        this.subpixelPositioning = subpixelPositioning;
    }
}
