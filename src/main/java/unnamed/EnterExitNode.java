/*
 * Lays out the child at its own measured size, moved down by the animation's slide offset. Drawing
 * skips all canvas work when fully opaque and unscaled; otherwise it opens an alpha layer or a
 * plain save, scales about the centre and restores. The animation field must be set before measure
 * or draw runs.
 */
package unnamed;

/**
 * Applies an EnterExitAnimation to the content under it: places it at the slide offset and draws
 * it with the animated alpha and scale (about its centre).
 */
public final class EnterExitNode extends ModifierNode implements LayoutModifier, DrawModifierNode {
    public EnterExitAnimation animation;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        BoundsLayout placeable = measurable.measure(constraints);
        // The offset comes from the measured height, and the reported size stays the child's, so
        // sliding never changes the parent's layout.
        int offsetY = this.animation.offsetY(placeable.height);
        return scope.layout(placeable.width, placeable.height, null, placement -> {
            ((Placement) placement).place(placeable, 0, offsetY, 0.0f);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(DrawScope scope) {
        float alpha = (Float) this.animation.alpha.getValue();
        float scale = (Float) this.animation.scale.getValue();
        if (alpha >= 1.0f && scale == 1.0f) {
            scope.drawContent();
            return;
        }
        Canvas2 canvas = scope.context.canvas;
        float width = PackedSize.getWidth(scope.getSize());
        float height = PackedSize.getHeight(scope.getSize());
        // A negative alpha is clamped to 0; restoring to this count undoes the layer and the scale
        // together.
        int save = alpha < 1.0f ? canvas.saveLayerAlpha(0.0f, 0.0f, width, height, Math.max(0.0f, alpha)) : canvas.save();
        if (scale != 1.0f) {
            canvas.scale(scale, scale, width / 2.0f, height / 2.0f);
        }
        scope.drawContent();
        canvas.restoreToCount(save);
    }
}
