/*
 * Thin helpers around BoringLayout: one builds a layout from all its parameters, the other
 * measures text as boring only when it is not right-to-left.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayouts {

    public static final BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth);
    }

    public static final BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDir) {
        // Text that the heuristic marks right-to-left over its whole length gives null; otherwise
        // isBoring is called with null metrics and returns null for text it cannot treat as
        // boring.
        return !textDir.isRtl(charSequence, 0,  charSequence.length()) ? BoringLayout.isBoring(charSequence, textPaint, (BoringLayout.Metrics)null) : null;
    }
}
