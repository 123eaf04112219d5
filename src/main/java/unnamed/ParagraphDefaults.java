package unnamed;

/** What an unset paragraph member resolves to: start alignment (5) and an unspecified line height. */
public final class ParagraphDefaults {
    public static final int TEXT_ALIGN = 5;
    public static final long LINE_HEIGHT = Dimensions.UNSPECIFIED;
}
