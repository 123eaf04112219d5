package unnamed;

/** A named horizontal or vertical line a layout can report (a text baseline, for example). */
public final class AlignmentLine {
    public final boolean horizontal;

    public AlignmentLine(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
