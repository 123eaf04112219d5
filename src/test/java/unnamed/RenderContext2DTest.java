package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RenderContext2DTest {
    /** Where the context's current projection puts the virtual point (x, y): {clipX, clipY}. */
    private static float[] clip(RenderContext2D ctx, float x, float y) {
        float[] m = ctx.currentMatrix.data;
        return new float[] {m[0] * x + m[4] * y + m[12], m[1] * x + m[5] * y + m[13]};
    }

    @Test
    public void projectionMapsTheVirtualSizeOntoClipSpace() {
        RenderContext2D ctx = new RenderContext2D(new AbstractRenderer() { }, null, null, null, 16, null);
        // An offscreen target (the renderer's own) is drawn Y-flipped: its bottom edge at clip -1.
        ctx.currentLayer.setSize(0, 0, 800, 600, 800, 600);
        ctx.drawLayer();
        assertArrayEquals(new float[] {-1f, -1f}, clip(ctx, 0, 0), 1e-6f);
        assertArrayEquals(new float[] {1f, 1f}, clip(ctx, 800, 600), 1e-6f);
        // The screen: top-left to (-1, 1), bottom-right to (1, -1), after the fill transform.
        ctx.currentLayer = new Layer(true);
        ctx.currentLayer.setSize(0, 0, 800, 600, 800, 600);
        ctx.fillPaint = new Matrix2(1, 0, 0, 1, 100, 60);
        ctx.drawLayer();
        assertArrayEquals(new float[] {-0.75f, 0.8f}, clip(ctx, 0, 0), 1e-6f);
        assertArrayEquals(new float[] {1f, -1f}, clip(ctx, 700, 540), 1e-6f);
        // Each drawLayer keeps the projection in a new uniform slot, unless it repeats the last one.
        UniformBlockBuffer uniforms = (UniformBlockBuffer) ctx.pipeline.getValue();
        assertEquals(1, uniforms.view.lastIndex);
        ctx.drawLayer();
        assertEquals(1, uniforms.view.lastIndex);
        assertEquals(ctx.currentMatrix.data[12], uniforms.storage.bytes.getFloat(uniforms.storage.offset + 256 + 48), 0f);
    }
}
