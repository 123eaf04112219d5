/*
 * Holds a single shared instance whose methods pass drawing calls to Canvas unchanged: one draws
 * positioned glyphs in a given font, two draw a nine-patch into an integer or float rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public final class ok {
    public static final ok a = new ok();

    /**
     * Positions hold x,y pairs per glyph.
     */
    public final void a(Canvas canvas, int[] glyphs, int glyphOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphs, glyphOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public final void b(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public final void c(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }
}
