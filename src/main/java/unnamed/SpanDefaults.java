package unnamed;

/** What an unspecified span member resolves to: black 14 sp text, no letter spacing, no background. */
public final class SpanDefaults {
    public static final ForegroundStyle FOREGROUND = new ForegroundStyle(Color3.BLACK);
    public static final long FONT_SIZE = Dimensions.sp(14);
    public static final long LETTER_SPACING = Dimensions.sp(0);
    public static final long BACKGROUND = Color3.TRANSPARENT;
}
