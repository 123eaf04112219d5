package unnamed;

/**
 * A full text style as ComposeHelpers2.resolveTextStyle reads it: the span (character) part, the
 * paragraph part and the platform extras. DEFAULT leaves everything unspecified.
 */
public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(SpanStyleSpec.UNSPECIFIED, ParagraphStyleSpec.UNSPECIFIED, null);

    public final SpanStyleSpec spanStyle;
    public final ParagraphStyleSpec paragraphStyle;
    public final PlatformStyleSpec platformStyle;

    public TextStyleSpec(SpanStyleSpec spanStyle, ParagraphStyleSpec paragraphStyle, PlatformStyleSpec platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}
