/*
 * Renders animated strokes and circles into a DrawScope receiver, reading the current animation
 * value from source on each call. Mode 0 draws two layered waves of alternating quadratic curves,
 * mode 1 draws a ribbon plus seven drifting dots, and the default mode fills a circle from the
 * center. Colors come from the stored color through Color3.copy, with a per-shape alpha argument
 * in modes 0 and 1.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Draws one of three animations into the DrawScope passed as receiver, chosen by mode. Modes 0 and
 * 1 cast source to AnimatedState, and any other mode casts it to Animatable.
 */
public final class WaveRenderer implements ResultFunction {
    public final int mode;
    public final long color;
    public final Object source;

    /**
     * Fixes mode at 2, so invoke takes the default branch.
     */
    public WaveRenderer(Animatable animatable, long color) {
        this.mode = 2;
        this.source = animatable;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver) {
        final int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        switch (mode) {
            case 0: {
                AnimatedState animatedFloatState = (AnimatedState) source;
                DrawScope head = (DrawScope) receiver;
                float width = PackedSize.getWidth(head.getSize());
                float height = PackedSize.getHeight(head.getSize());
                // With a width of 500, step is 100 and one full wave, an up curve plus a down
                // curve, spans a period of 200.
                float step = width / 5.0f;
                float period = step * 2.0f;
                // The second wave starts half a period later, sits lower, and is fainter and
                // thicker than the first.
                List<WaveSpec> specs = (List<WaveSpec>) ObjectUtils.toList(new WaveSpec[] { new WaveSpec(0.0f, 0.42f, new Pair(Float.valueOf(0.7f), Float.valueOf(3.0f))), new WaveSpec(period * 0.5f, 0.56f, new Pair(Float.valueOf(0.3f), Float.valueOf(4.5f))) });
                for (WaveSpec spec : specs) {
                    float start = spec.start.floatValue();
                    float yRatio = spec.end.floatValue();
                    Pair cell = (Pair) spec.cell;
                    float alpha = ((Number) cell.getFirst()).floatValue();
                    float strokeWidth = ((Number) cell.getSecond()).floatValue();
                    float shift = ((Number) animatedFloatState.getValue()).floatValue() * period;
                    // Subtracting an extra period starts the path one period left of the shifted
                    // start: with width 500 and an animation value of 0.25, shift is 50 and the
                    // first wave starts at x = -250.
                    float drawStart = (start - shift) - period;
                    float y = yRatio * height;
                    AndroidPath path = Checks.createPath();
                    path.moveTo(drawStart, y);
                    // Six extra segments carry the path past the right edge; at width 500 that is
                    // 11 segments covering x = -250 to 850.
                    int countPeriods = (int) (width / step) + 6;
                    for (int loopCounter = 0; loopCounter < countPeriods; loopCounter++) {
                        float baseX = (loopCounter * step) + drawStart;
                        float ctrlX = baseX + (0.5f * step);
                        // Control points alternate between 4% and 96% of the height, so
                        // consecutive segments bend in opposite directions.
                        float ctrlY = loopCounter % 2 == 0 ? 0.04f * height : 0.96f * height;
                        path.path.quadTo(ctrlX, ctrlY, baseX + step, y);
                    }
                    DrawScope.drawPath(head, path, Color3.copy(this.color, alpha, 0.0f, 0.0f, 0.0f, 14), new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 52);
                }
                break;
            }

            case 1: {
                AnimatedState animatedFloatState = (AnimatedState) source;
                DrawScope head = (DrawScope) receiver;
                float width = PackedSize.getWidth(head.getSize());
                float height = PackedSize.getHeight(head.getSize());
                float stride = width / 8.0f;
                float waveLength = stride * 2.0f;
                float phase = ((Number) animatedFloatState.getValue()).floatValue() * waveLength;
                // The baseline sits at 60% of the height and swings by up to 10% of it as the
                // value advances; a value of 0.25 puts it at 70%.
                float ribbonBaseY = height * 0.6f + (((float) Math.sin(((Number) animatedFloatState.getValue()).floatValue() * 2.0f * 3.1415927f)) * height * 0.1f);
                AndroidPath path = Checks.createPath();
                path.moveTo(-phase, ribbonBaseY);
                int columns = (int) (width / stride) + 5;
                for (int index = 0; index < columns; index++) {
                    float seg = index * stride;
                    float startX = seg - phase;
                    float endX = startX + stride;
                    float midX = startX + (0.5f * stride);
                    // amp ranges from 0.4 to 0.95, which puts topY between 6.25% and 20% of the
                    // height, so the upward bends vary in depth along the ribbon.
                    float amp = 0.4f + 0.55f * Math.abs((float) Math.sin(1.3f * startX / stride));
                    float topY = 0.05f + (0.25f * (1.0f - amp));
                    float bottomY = 0.95f;
                    float y = index % 2 == 0 ? topY * height : bottomY * height;
                    path.path.quadTo(midX, y, endX, ribbonBaseY);
                }
                long color = this.color;
                DrawScope.drawPath(head,
                    path,
                    Color3.copy(color, 0.65f, 0.0f, 0.0f, 0.0f, 14),
                    new StrokeStyle(3.0f, 0.0f, 1, 0, 26), 52);
                int dotCount = 7;
                for (int counter = 0; counter < dotCount; counter++) {
                    float span = counter / (float) dotCount;
                    float normalized = ((Number) animatedFloatState.getValue()).floatValue();
                    // Each dot is offset by a seventh of the cycle and wraps back after reaching
                    // 1.
                    float travel = (normalized + span) % 1.0f;
                    // As travel goes from 0 to 1, x moves from half a stride left of the area to
                    // half a stride past its right edge; at width 800 and travel 0.5, x is 400.
                    float x = (width + stride) * travel - (stride * 0.5f);

                    float phaseOffset = counter * 2.3f;
                    // Per-dot phase offsets of 2.3 radians keep the dots bobbing out of step, by
                    // up to 18% of the height around a line at 10%.
                    float waveOffset = ((float) Math.sin((((Number) animatedFloatState.getValue()).floatValue() * 2.0f * 3.1415927f) + phaseOffset)) * height * 0.18f;
                    float baseY = height * 0.1f;
                    float y = baseY + waveOffset;
                    DrawScope.drawCircle(head,
                        Color3.copy(color, 0.38f, 0.0f, 0.0f, 0.0f, 14),
                        3.0f, Offsets.of(x, y), 120);
                }
                break;
            }

            default: {
                // Circle growing from the center until it covers the whole area
                Animatable animatable = (Animatable) source;
                DrawScope head = (DrawScope) receiver;
                // Nothing is drawn until the value exceeds 0.
                if (((Number) animatable.getValue()).floatValue() > 0.0f) {
                    float width = PackedSize.getWidth(head.getSize());
                    float height = PackedSize.getHeight(head.getSize());
                    float maxDim = width < height ? height : width;
                    // The radius tops out at 1.2 times the larger side: a 400 by 300 area at value
                    // 0.5 gives a radius of 240.
                    float max = maxDim * 1.2f;
                    float value = ((Number) animatable.getValue()).floatValue();
                    float radius = value * max;
                    long center = head.getCenter();
                    DrawScope.drawCircle(head, this.color, radius, center, 120);
                    break;
                }
            }
        }
        return unit;
    }

    /**
     * Modes 0 and 1 cast source to AnimatedState. Any other mode casts it to Animatable.
     */
    public WaveRenderer(long color, AnimatedState source, int mode) {
        this.mode = mode;
        this.color = color;
        this.source = source;
    }
}
