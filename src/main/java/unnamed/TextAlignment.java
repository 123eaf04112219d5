/*
 * Wraps one alignment code in a value object. toLayoutAlignment turns it into an android.text
 * alignment for a text direction, swapping left and right for right-to-left text. equals, hashCode
 * and toString look only at the code, so two instances with the same code are interchangeable.
 */
package unnamed;

import android.text.Layout;

/**
 * Horizontal alignment of text lines: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
public final class TextAlignment {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int JUSTIFY = 4;
    public static final int START = 5;
    public static final int END = 6;

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /** The android.text alignment for this value in the given direction. */
    public Layout.Alignment toLayoutAlignment(TextDirection direction) {
        // Only Rtl counts as right-to-left; every other direction takes the left-to-right mapping.
        boolean rtl = direction == TextDirection.Rtl;
        switch (this.value) {
            case CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case LEFT:
                // ALIGN_NORMAL is the line's start edge, so left is the opposite edge in
                // right-to-left text.
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case RIGHT:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            // JUSTIFY, START and any unknown code all land here.
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The hash is the code itself, which matches equals.
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case LEFT: return "Left";
            case RIGHT: return "Right";
            case CENTER: return "Center";
            case JUSTIFY: return "Justify";
            case START: return "Start";
            case END: return "End";
            // An out-of-range code prints as a name instead of throwing.
            default: return "Invalid";
        }
    }
}
