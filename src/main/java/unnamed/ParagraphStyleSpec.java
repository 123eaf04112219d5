/*
 * A plain value object: the constructor stores nine paragraph attributes in final fields, and
 * UNSPECIFIED is built from the unset sentinels, with null for every object-typed member.
 */
package unnamed;

/**
 * The paragraph part of a TextStyleSpec. textAlign, textDirection and hyphens use
 * Integer.MIN_VALUE for unset, lineBreak 0; lineHeight is a packed text unit.
 */
public final class ParagraphStyleSpec {
    /** Every member unset. */
    public static final ParagraphStyleSpec UNSPECIFIED = new ParagraphStyleSpec(Integer.MIN_VALUE, Integer.MIN_VALUE, Dimensions.UNSPECIFIED,
            null, null, null, 0, Integer.MIN_VALUE, null);

    public final int textAlign;
    public final int textDirection;
    /**
     * A packed text unit; Dimensions.UNSPECIFIED means no line height, the same value
     * ParagraphDefaults resolves to.
     */
    public final long lineHeight;
    public final TextIndentValue textIndent;
    public final PlatformParagraphStyle platformParagraph;
    public final LineHeightStyleValue lineHeightStyle;
    /**
     * Unlike the other int members, lineBreak marks unset with 0 rather than Integer.MIN_VALUE.
     */
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionValue textMotion;

    public ParagraphStyleSpec(int textAlign, int textDirection, long lineHeight, TextIndentValue textIndent,
            PlatformParagraphStyle platformParagraph, LineHeightStyleValue lineHeightStyle, int lineBreak, int hyphens,
            TextMotionValue textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformParagraph = platformParagraph;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
