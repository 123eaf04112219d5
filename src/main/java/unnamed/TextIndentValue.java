package unnamed;

/** Indents of the first line and of the other lines, packed text units; NONE indents neither. */
public final class TextIndentValue {
    public static final TextIndentValue NONE = new TextIndentValue(Dimensions.sp(0), Dimensions.sp(0));

    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
