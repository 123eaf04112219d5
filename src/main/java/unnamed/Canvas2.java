/*
 * Wraps an android.graphics.Canvas and passes each call through unchanged. Paint2 arguments are
 * unwrapped to their androidPaint, and saveLayerAlpha builds a RectF and converts the opacity.
 * Save calls return the canvas's save count, which restoreToCount takes to unwind nested saves.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/** The drawing surface: an android.graphics.Canvas with Paint2 paints. */
public final class Canvas2 {
    public final Canvas nativeCanvas;

    public Canvas2(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public int save() {
        return this.nativeCanvas.save();
    }

    public void restore() {
        this.nativeCanvas.restore();
    }

    /**
     * Pops saves until count remain; pass the value that save or saveLayerAlpha returned.
     */
    public void restoreToCount(int count) {
        this.nativeCanvas.restoreToCount(count);
    }

    public void translate(float dx, float dy) {
        this.nativeCanvas.translate(dx, dy);
    }

    public void scale(float sx, float sy, float px, float py) {
        // Scales about the pivot (px, py), which stays fixed, rather than about the origin.
        this.nativeCanvas.scale(sx, sy, px, py);
    }

    public void rotate(float degrees, float px, float py) {
        // Rotates about the pivot (px, py) instead of the origin.
        this.nativeCanvas.rotate(degrees, px, py);
    }

    /** Draws what follows with the given opacity (0..1) within the rectangle. */
    public int saveLayerAlpha(float left, float top, float right, float bottom, float alpha) {
        // Scales opacity 0..1 to the canvas's 0..255 integer alpha; for example, 0.5 becomes
        // Math.round(127.5) = 128. Values outside 0..1 are passed on unclamped.
        return this.nativeCanvas.saveLayerAlpha(new RectF(left, top, right, bottom), Math.round(alpha * 255));
    }

    public void clipRect(float left, float top, float right, float bottom) {
        this.nativeCanvas.clipRect(left, top, right, bottom);
    }

    public void clipPath(Path path) {
        this.nativeCanvas.clipPath(path);
    }

    public void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
        this.nativeCanvas.drawRect(left, top, right, bottom, paint.androidPaint);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        this.nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.androidPaint);
    }

    public void drawCircle(float cx, float cy, float radius, Paint2 paint) {
        this.nativeCanvas.drawCircle(cx, cy, radius, paint.androidPaint);
    }

    public void drawLine(float x0, float y0, float x1, float y1, Paint2 paint) {
        this.nativeCanvas.drawLine(x0, y0, x1, y1, paint.androidPaint);
    }

    public void drawPath(Path path, Paint2 paint) {
        this.nativeCanvas.drawPath(path, paint.androidPaint);
    }
}
