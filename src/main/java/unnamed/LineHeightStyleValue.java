package unnamed;

/** Where the extra line height goes (alignment 0 top .. 1 bottom) and which ends are trimmed (bit mask). */
public final class LineHeightStyleValue {
    public final float alignment;
    public final int trim;

    public LineHeightStyleValue(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
