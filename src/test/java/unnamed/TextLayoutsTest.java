/*
 * Checks that TextLayouts.getBoringMetrics returns metrics for a short text under a left-to-right
 * direction heuristic, and null for the same text and paint under a right-to-left one.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutsTest {
    @Test
    public void boringMetricsOnlyForLeftToRightText() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        assertNotNull(TextLayouts.getBoringMetrics("GRID SIZE", paint, TextDirectionHeuristics.LTR));
        assertNull(TextLayouts.getBoringMetrics("GRID SIZE", paint, TextDirectionHeuristics.RTL));
    }
}
