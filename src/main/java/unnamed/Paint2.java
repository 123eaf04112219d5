package unnamed;

import android.graphics.Paint;

/** A paint for Canvas2: colours are packed Color3 longs; style 0 fills, 1 strokes. */
public final class Paint2 {
    public final Paint androidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        this.androidPaint.setColor(toArgb(color));
    }

    public void setStyle(int style) {
        this.androidPaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        this.androidPaint.setStrokeWidth(width);
    }

    /** Multiplies the paint's opacity by alpha (0..1). */
    public void multiplyAlpha(float alpha) {
        this.androidPaint.setAlpha(Math.round(this.androidPaint.getAlpha() * alpha));
    }

    /**
     * A packed colour as an ARGB int: an sRGB colour (colour space 0 in the low 6 bits) keeps its
     * ARGB in the high 32 bits; others are read component by component.
     */
    public static int toArgb(long color) {
        if ((color & 63L) == 0) {
            return (int) (color >>> 32);
        }
        int a = Math.round(Color3.getAlpha(color) * 255);
        int r = Math.round(Color3.getRed(color) * 255);
        int g = Math.round(Color3.getGreen(color) * 255);
        int b = Math.round(Color3.getBlue(color) * 255);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
