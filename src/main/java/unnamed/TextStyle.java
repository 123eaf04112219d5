package unnamed;

/**
 * How a text is drawn: colour (packed, see Color3), font size, weight and family, letter spacing,
 * alignment and line height. Unspecified members (Color3's unspecified colour, an unspecified text
 * unit, null) take the value of the style they are merged onto.
 */
public final class TextStyle {
    /** Color3's packed unspecified colour (no colour space). */
    public static final long UNSPECIFIED_COLOR = 16L;
    /** Text drawn with no style: black 14 sp, normal weight, platform font. */
    public static final TextStyle DEFAULT = new TextStyle(0xff00000000000000L, Dimensions.sp(14), FontWeight.NORMAL, null,
            Dimensions.sp(0), null, Dimensions.UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextAlignment textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlignment textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** A style with only size, line height and letter spacing set, as the type scale gives them. */
    public static TextStyle of(FontWeight weight, int fontSizeSp, int lineHeightSp, double letterSpacingSp) {
        return new TextStyle(UNSPECIFIED_COLOR, Dimensions.sp(fontSizeSp), weight, null, Dimensions.spDecimal(letterSpacingSp), null,
                Dimensions.sp(lineHeightSp));
    }

    /** This style with every member that other specifies taken from other. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return merge(other.color, other.fontSize, other.fontWeight, other.fontFamily, other.letterSpacing, other.textAlign, other.lineHeight);
    }

    /** This style with the given members replacing its own where they are specified. */
    public TextStyle merge(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlignment textAlign, long lineHeight) {
        return new TextStyle(
                color != UNSPECIFIED_COLOR ? color : this.color,
                !Dimensions.isUnspecified(fontSize) ? fontSize : this.fontSize,
                fontWeight != null ? fontWeight : this.fontWeight,
                fontFamily != null ? fontFamily : this.fontFamily,
                !Dimensions.isUnspecified(letterSpacing) ? letterSpacing : this.letterSpacing,
                textAlign != null ? textAlign : this.textAlign,
                !Dimensions.isUnspecified(lineHeight) ? lineHeight : this.lineHeight);
    }

    /** The colour as an ARGB int (black when unspecified). */
    public int argb() {
        return argbOf(this.color == UNSPECIFIED_COLOR ? DEFAULT.color : this.color);
    }

    /** A packed colour as an ARGB int (sRGB colours directly, others through android's conversion). */
    public static int argbOf(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        return android.graphics.Color.toArgb(color);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        return o.color == this.color && o.fontSize == this.fontSize && java.util.Objects.equals(o.fontWeight, this.fontWeight)
                && java.util.Objects.equals(o.fontFamily, this.fontFamily) && o.letterSpacing == this.letterSpacing
                && java.util.Objects.equals(o.textAlign, this.textAlign) && o.lineHeight == this.lineHeight;
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(this.color);
        h = h * 31 + Long.hashCode(this.fontSize);
        h = h * 31 + (this.fontWeight == null ? 0 : this.fontWeight.hashCode());
        h = h * 31 + (this.fontFamily == null ? 0 : this.fontFamily.hashCode());
        h = h * 31 + Long.hashCode(this.letterSpacing);
        h = h * 31 + (this.textAlign == null ? 0 : this.textAlign.hashCode());
        return h * 31 + Long.hashCode(this.lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(this.color) + ", fontSize=" + Dimensions.valueOf(this.fontSize) + ", fontWeight=" + this.fontWeight
                + ", fontFamily=" + this.fontFamily + ", letterSpacing=" + Dimensions.valueOf(this.letterSpacing) + ", textAlign=" + this.textAlign
                + ", lineHeight=" + Dimensions.valueOf(this.lineHeight) + ")";
    }
}
