package unnamed;

/** border(width, color, shape): draws the content, then the shape's outline stroked inside the bounds. */
public final class BorderNode extends ModifierNode implements DrawModifierNode {
    public float width;
    public long color;
    public Shape shape;

    @Override
    public void draw(DrawScope scope) {
        scope.drawContent();
        float strokePx = Math.min(scope.toPx(this.width), Math.min(PackedSize.getWidth(scope.getSize()), PackedSize.getHeight(scope.getSize())) / 2.0f);
        if (strokePx <= 0.0f) {
            return;
        }
        long size = scope.getSize();
        float half = strokePx / 2.0f;
        // The outline of the area shrunk by half the stroke, so the stroke lies inside the bounds.
        long inner = PackedSize.of(PackedSize.getWidth(size) - strokePx, PackedSize.getHeight(size) - strokePx);
        Drawable2 outline = this.shape.create(inner, scope.getLayoutDirection(), scope);
        Paint2 paint = CanvasDrawer.fillPaint(scope, this.color, new StrokeStyle(strokePx, 4.0f, 0, 0, 0), 3);
        Canvas2 canvas = scope.context.canvas;
        int save = canvas.save();
        canvas.translate(half, half);
        outline.draw(canvas, paint);
        canvas.restoreToCount(save);
    }
}
