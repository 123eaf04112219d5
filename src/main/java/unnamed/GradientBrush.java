/*
 * Fills a paint with an Android LinearGradient sized to the area being drawn: applyTo packs the
 * colours to ARGB ints, copies any offsets as stop positions, resolves infinite end points against
 * the size and then scales the paint's alpha.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.List;

/**
 * A linear gradient brush (Compose's LinearGradient): colours at offsets (0..1) from start to
 * end, packed float offsets. An infinite coordinate stands for the drawn area's width or height.
 */
public final class GradientBrush extends CompositionProviders {
    public final List<Color3> colors;
    public final List<Float> offsets;
    public final long start;
    public final long end;

    public GradientBrush(List<Color3> colors, List<Float> offsets, long start, long end) {
        this.colors = colors;
        this.offsets = offsets;
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(long size, Paint2 paint, float alpha) {
        float width = PackedSize.getWidth(size);
        float height = PackedSize.getHeight(size);
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Paint2.toArgb(this.colors.get(i).value);
        }
        // With no offsets the array stays null and Android spaces the colours evenly; otherwise
        // Android requires exactly as many offsets as colours.
        float[] positions = null;
        if (this.offsets != null) {
            positions = new float[this.offsets.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = this.offsets.get(i);
            }
        }
        // The colour is set opaque first because a paint with a shader still applies its colour's
        // alpha; the requested alpha is then applied once, by multiplyAlpha.
        paint.androidPaint.setColor(0xff000000);
        paint.androidPaint.setShader(new LinearGradient(
                coordinate(Offset.getX(this.start), width), coordinate(Offset.getY(this.start), height),
                coordinate(Offset.getX(this.end), width), coordinate(Offset.getY(this.end), height),
                argb, positions, Shader.TileMode.CLAMP));
        paint.multiplyAlpha(alpha);
    }

    /**
     * Either infinity becomes the full extent, so an end x of +Infinity on a width of 300 gives
     * 300.
     */
    private static float coordinate(float value, float extent) {
        return Float.isInfinite(value) ? extent : value;
    }
}
