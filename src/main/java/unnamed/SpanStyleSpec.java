/*
 * Immutable bundle of fifteen character-style values, each a public final field set once by the
 * constructor; UNSPECIFIED is the instance with every member at its unspecified marker.
 */
package unnamed;

/**
 * The character part of a TextStyleSpec. Unspecified members: null, an unspecified text unit
 * (Dimensions.isUnspecified), ForegroundStyle.UNSPECIFIED, or background 16L (no colour).
 */
public final class SpanStyleSpec {
    /** Every member unspecified. */
    public static final SpanStyleSpec UNSPECIFIED = new SpanStyleSpec(ForegroundStyle.UNSPECIFIED, Dimensions.UNSPECIFIED, null, null,
            null, null, null, Dimensions.UNSPECIFIED, null, null, null, 16L, null, null, null);

    public final ForegroundStyle foreground;
    /**
     * A packed text unit held in a long, so "no size" is the Dimensions marker rather than zero or
     * null.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    /**
     * Same packed text-unit form as fontSize, with the same unspecified marker.
     */
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleListValue localeList;
    public final long background;
    public final DecorationValue textDecoration;
    public final ShadowValue shadow;
    /**
     * Null or a Checks subclass such as StrokeStyle, which carries stroke width, miter limit, cap
     * and join.
     */
    public final Checks drawStyle;

    /**
     * Arguments are stored as given, with no checks. fontSize, letterSpacing and background are
     * all long, so passing them in the wrong order still compiles but mixes text units with colour
     * values.
     */
    public SpanStyleSpec(ForegroundStyle foreground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background,
            DecorationValue textDecoration, ShadowValue shadow, Checks drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
