package unnamed;

import android.graphics.Typeface;

import java.util.List;

/**
 * The measure policy of a Text node: lays the text out for the node's width constraints
 * (TextParagraph) and sizes the node to it within the height constraints; the node's
 * TextDrawNode draws the paragraph measured last.
 */
public final class TextController implements MeasurePolicy {
    public final String text;
    public final TextStyle style;
    public final Typeface typeface;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public TextParagraph paragraph;

    public TextController(String text, TextStyle style, Typeface typeface, boolean softWrap, int maxLines, int minLines, int overflow) {
        this.text = text;
        this.style = style;
        this.typeface = typeface;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
    }

    /** Lays the text out for the constraints (packed, see Constraints) in the given density. */
    public TextParagraph layout(Density density, long constraints) {
        int minWidth = Constraints.getMinWidth(constraints);
        int maxWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        this.paragraph = TextParagraph.layout(this.text, this.style, this.typeface, density, minWidth, maxWidth, this.softWrap,
                this.maxLines, this.minLines, this.overflow);
        return this.paragraph;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        TextParagraph p = layout(scope, constraints);
        int height = Math.max(Constraints.getMinHeight(constraints), Math.min(p.height, Constraints.getMaxHeight(constraints)));
        return scope.layout(p.width, height, null, placement -> kotlin.Unit.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextController)) {
            return false;
        }
        TextController o = (TextController) other;
        return o.text.equals(this.text) && o.style.equals(this.style) && o.typeface == this.typeface && o.softWrap == this.softWrap
                && o.maxLines == this.maxLines && o.minLines == this.minLines && o.overflow == this.overflow;
    }

    @Override
    public int hashCode() {
        return (this.text.hashCode() * 31 + this.style.hashCode()) * 31 + this.maxLines;
    }
}
