package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;

/**
 * A text laid out with android.text for a width range: its pixel size and how to draw it.
 * The width is the text's own width clamped to [minWidth, maxWidth] (so a longer text is wider
 * until it wraps); a single line that is not wider than maxWidth uses a BoringLayout.
 */
public final class TextParagraph {
    /** TextOverflow values as Text receives them. */
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;

    public final Layout layout;
    public final int width;
    public final int height;
    public final boolean clip;

    private TextParagraph(Layout layout, int width, int height, boolean clip) {
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.clip = clip;
    }

    /** The paint for a style: size, colour, typeface and weight in pixels of the given density. */
    public static TextPaint paintFor(TextStyle style, Typeface typeface, Density density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.density = density.getDensity();
        paint.setTextSize(density.toPxFromSp(style.fontSize));
        paint.setColor(style.argb());
        Typeface base = typeface != null ? typeface : Typeface.DEFAULT;
        FontWeight weight = style.fontWeight != null ? style.fontWeight : FontWeight.NORMAL;
        paint.setTypeface(Typeface.create(base, weight.value, false));
        return paint;
    }

    public static TextParagraph layout(String text, TextStyle style, Typeface typeface, Density density, int minWidth, int maxWidth,
                                       boolean softWrap, int maxLines, int minLines, int overflow) {
        TextPaint paint = paintFor(style, typeface, density);
        float fontSizePx = paint.getTextSize();
        SpannableString spanned = new SpannableString(text);
        if (!Dimensions.isUnspecified(style.letterSpacing) && fontSizePx > 0.0f) {
            float spacingEm = Dimensions.isEm(style.letterSpacing) ? Dimensions.valueOf(style.letterSpacing)
                    : density.toPxFromSp(style.letterSpacing) / fontSizePx;
            if (spacingEm != 0.0f) {
                spanned.setSpan(new LetterSpacingSpan(spacingEm), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        boolean lineHeightSet = !Dimensions.isUnspecified(style.lineHeight);
        if (lineHeightSet) {
            int lineHeightPx = (int) Math.ceil(Dimensions.isEm(style.lineHeight) ? Dimensions.valueOf(style.lineHeight) * fontSizePx
                    : density.toPxFromSp(style.lineHeight));
            if (lineHeightPx > 0) {
                spanned.setSpan(new LineHeightSpan.Standard(lineHeightPx), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        boolean ellipsis = overflow == OVERFLOW_ELLIPSIS;
        int lines = !softWrap && ellipsis ? 1 : Math.max(1, maxLines);
        // Without soft wrap the text is laid out at its own width (one line per paragraph).
        int wrapWidth = softWrap || ellipsis ? maxWidth : Integer.MAX_VALUE;
        float desired = Layout.getDesiredWidth(spanned, paint);
        int width = (int) Math.ceil(desired);
        if (minWidth == maxWidth) {
            width = maxWidth;
        } else {
            width = Math.max(minWidth, Math.min(width, wrapWidth));
        }
        width = Math.max(width, 0);
        TextAlignment align = style.textAlign != null ? style.textAlign : new TextAlignment(TextAlignment.START);
        Layout.Alignment alignment = align.toLayoutAlignment(TextDirection.Ltr);
        TextUtils.TruncateAt truncate = ellipsis ? TextUtils.TruncateAt.END : null;
        Layout layout = null;
        if (!lineHeightSet && text.indexOf('\n') < 0) {
            BoringLayout.Metrics metrics = TextLayouts.getBoringMetrics(spanned, paint, TextDirectionHeuristics.FIRSTSTRONG_LTR);
            if (metrics != null && metrics.width <= width) {
                layout = TextLayouts.newBoringLayout(spanned, paint, width, alignment, 1.0f, 0.0f, metrics, false, truncate, width);
            }
        }
        if (layout == null) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spanned, 0, spanned.length(), paint, width)
                    .setAlignment(alignment)
                    .setIncludePad(false)
                    .setMaxLines(lines);
            if (truncate != null) {
                builder.setEllipsize(truncate).setEllipsizedWidth(width);
            }
            layout = builder.build();
        }
        int lineCount = Math.min(layout.getLineCount(), lines);
        int height = layout.getLineBottom(Math.max(0, lineCount - 1));
        if (minLines > lineCount && lineCount > 0) {
            height += (minLines - lineCount) * (layout.getLineBottom(0) - layout.getLineTop(0));
        }
        // As in Compose, only a text that overflows its size (lines cut off or wider than it) is clipped:
        // one that fits keeps the glyphs' edges, which a scaled canvas may draw a pixel or two wider.
        boolean overflows = lineCount > 0 && layout.getLineEnd(lineCount - 1) < text.length();
        for (int i = 0; i < lineCount && !overflows; i++) {
            overflows = layout.getLineWidth(i) > width;
        }
        return new TextParagraph(layout, width, height, overflow != OVERFLOW_VISIBLE && overflows);
    }

    /** Draws the text with its top left corner at (x, y), clipped to its size where it overflows it. */
    public void draw(Canvas canvas, float x, float y) {
        int save = canvas.save();
        canvas.translate(x, y);
        if (this.clip) {
            canvas.clipRect(0, 0, this.width, this.height);
        }
        this.layout.draw(canvas);
        canvas.restoreToCount(save);
    }
}
