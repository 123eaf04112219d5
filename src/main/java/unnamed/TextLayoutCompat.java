/*
 * Builds a StaticLayout for text at width n with the given alignment, copying the line spacing
 * multiplier, extra spacing and font padding setting from a TextView. maxLinesOf reads a
 * TextView's maximum line count.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutCompat {

  public static StaticLayout createStaticLayout(final CharSequence charSequence,
      final Layout.Alignment alignment, final int n, final TextView textView,
      final TextPaint textPaint) {
    final float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
    final float lineSpacingExtra = textView.getLineSpacingExtra();
    return new StaticLayout(charSequence, textPaint, n, alignment, lineSpacingMultiplier,
        lineSpacingExtra, textView.getIncludeFontPadding());
  }

  public static int maxLinesOf(final TextView textView) {
    return textView.getMaxLines();
  }
}
