/*
 * Gives draw modifier nodes a canvas sized to their coordinator, and tracks in current which entry
 * of the coordinator's entity array is drawing. drawContent steps forward to the next draw entity
 * and restores current afterwards, so nested calls unwind in order. When no draw entity is left,
 * the coordinator draws its own content. The drawing methods turn packed top-left and size values
 * into left, top, right and bottom edges, with paint built by fillPaint or brushPaint. The static
 * default forms first fill in defaulted Kotlin arguments from a bit mask, then call those methods.
 */
package unnamed;

/**
 * The receiver of a draw node (a content draw scope): draws on the coordinator's canvas at its
 * size, and drawContent() draws what lies under the current node: the next draw node of the
 * coordinator, or finally the coordinator's content. Colours are packed Color3 longs, offsets and
 * sizes packed floats (Offsets, PackedSize), styles Fill (fill) or StrokeStyle.
 */
public final class DrawScope extends CanvasDrawer implements Density {
    public final CanvasDrawer drawer = this;
    public final NodeWrapper coordinator;
    public final DrawState drawState;
    /**
     * Index into coordinator.entities.content of the draw node that is drawing now.
     */
    private int current;

    public DrawScope(NodeWrapper coordinator, Canvas2 canvas, DrawState drawState, int current) {
        // The context's size is packed once from the coordinator's width and height, and getSize
        // and getCenter read it from there.
        super(new DrawContext(canvas, PackedSize.of(coordinator.width, coordinator.height)));
        this.coordinator = coordinator;
        this.drawState = drawState;
        this.current = current;
    }

    /**
     * Precondition: the entity at current must be a DrawModifierNode, or the cast fails.
     */
    void drawCurrent() {
        ((DrawModifierNode) this.coordinator.entities.content[this.current]).draw(this);
    }

    public void drawContent() {
        // The index is saved so the calling node is current again once the nested node returns;
        // otherwise a second drawContent from the same node would start past the wrong entry.
        int saved = this.current;
        // For example, with current 2, if nextDrawEntity(3) gives 5, node 5 draws and current then
        // returns to 2.
        int next = this.coordinator.nextDrawEntity(this.current + 1);
        if (next < 0) {
            // A negative index means no later draw entity, so the coordinator draws its content on
            // this canvas with the same draw state.
            this.coordinator.drawContent(this.context.canvas, this.drawState);
        } else {
            this.current = next;
            drawCurrent();
            this.current = saved;
        }
    }

    @Override
    public float getDensity() {
        return this.coordinator.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.coordinator.getFontScale();
    }

    public TextDirection getLayoutDirection() {
        return this.coordinator.getLayoutDirection();
    }

    public long getCenter() {
        // For example, a 200 by 100 size gives the center (100, 50).
        long size = getSize();
        return Offsets.of(PackedSize.getWidth(size) / 2.0f, PackedSize.getHeight(size) / 2.0f);
    }

    // ---- drawing

    public void fillRect(long color, long topLeft, long size, Checks style, int blendMode) {
        // The right and bottom edges are top-left plus size: top-left (10, 20) with size (30, 40)
        // gives the rect 10, 20, 40, 60.
        float l = Offset.getX(topLeft);
        float t = Offset.getY(topLeft);
        this.context.canvas.drawRect(l, t, l + PackedSize.getWidth(size), t + PackedSize.getHeight(size), fillPaint(this, color, style, blendMode));
    }

    public void drawRectBrush(BrushPaint brush, long topLeft, long size, float alpha, Checks style) {
        float l = Offset.getX(topLeft);
        float t = Offset.getY(topLeft);
        this.context.canvas.drawRect(l, t, l + PackedSize.getWidth(size), t + PackedSize.getHeight(size), brushPaint(this, brush, size, alpha, style));
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Checks style) {
        float l = Offset.getX(topLeft);
        float t = Offset.getY(topLeft);
        // The corner radius is packed as an offset, with its x as the horizontal radius and its y
        // as the vertical one.
        this.context.canvas.drawRoundRect(l, t, l + PackedSize.getWidth(size), t + PackedSize.getHeight(size),
                Offset.getX(cornerRadius), Offset.getY(cornerRadius), fillPaint(this, color, style, 3));
    }

    public void drawRoundRectBrush(BrushPaint brush, long topLeft, long size, long cornerRadius, float alpha, Checks style) {
        float l = Offset.getX(topLeft);
        float t = Offset.getY(topLeft);
        this.context.canvas.drawRoundRect(l, t, l + PackedSize.getWidth(size), t + PackedSize.getHeight(size),
                Offset.getX(cornerRadius), Offset.getY(cornerRadius), brushPaint(this, brush, size, alpha, style));
    }

    public void fillPath(AndroidPath path, long color, Checks style) {
        this.context.canvas.drawPath(path.path, fillPaint(this, color, style, 3));
    }

    public void drawPathBrush(AndroidPath path, BrushPaint brush, float alpha, Checks style, int blendMode) {
        // The brush paint is sized to the whole scope, not to the path's bounds.
        this.context.canvas.drawPath(path.path, brushPaint(this, brush, getSize(), alpha, style));
    }

    public void drawCircle(long color, float radius, long center, float alpha, Checks style) {
        Paint2 paint = fillPaint(this, color, style, 3);
        // The alpha is multiplied into the paint after fillPaint builds it, so it scales the
        // colour's own alpha.
        paint.multiplyAlpha(alpha);
        this.context.canvas.drawCircle(Offset.getX(center), Offset.getY(center), radius, paint);
    }

    public void drawLine(long color, long start, long end, float strokeWidth, float alpha) {
        // The line is drawn as a stroke of strokeWidth with a miter limit of 4.
        Paint2 paint = fillPaint(this, color, new StrokeStyle(strokeWidth, 4.0f, 0, 0, 0), 3);
        paint.multiplyAlpha(alpha);
        this.context.canvas.drawLine(Offset.getX(start), Offset.getY(start), Offset.getX(end), Offset.getY(end), paint);
    }

    // ---- Kotlin-default forms (mask bits mark defaulted arguments, in parameter order)

    /** drawRect(color, topLeft, ...): bit 2 defaults topLeft to 0; size fills from topLeft. */
    public static void fillRectDefault(DrawScope scope, long color, long topLeft, int mask) {
        // Bit 2 moves the origin to (0, 0); the size then reaches the scope's bottom-right corner,
        // so a 100 by 80 scope with top-left (10, 20) gives 90 by 60.
        long origin = (mask & 2) != 0 ? Offsets.of(0f, 0f) : topLeft;
        long size = scope.getSize();
        scope.fillRect(color, origin, PackedSize.of(PackedSize.getWidth(size) - Offset.getX(origin), PackedSize.getHeight(size) - Offset.getY(origin)), Fill.INSTANCE, 3);
    }

    /** drawRect(brush, topLeft, size, alpha, style): bits 2, 4, 16 default topLeft, size, style. */
    public static void brushRectDefault(DrawScope scope, BrushPaint brush, long topLeft, long size, float alpha, Checks style, int mask) {
        long origin = (mask & 2) != 0 ? Offsets.of(0f, 0f) : topLeft;
        // When bit 4 is set, the size is computed as in fillRectDefault, measured from the chosen
        // origin.
        long s = (mask & 4) != 0 ? PackedSize.of(PackedSize.getWidth(scope.getSize()) - Offset.getX(origin), PackedSize.getHeight(scope.getSize()) - Offset.getY(origin)) : size;
        // Bit 8 defaults alpha to 1 and bit 16 defaults the style to Fill.
        scope.drawRectBrush(brush, origin, s, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    /** drawPath(path, brush, alpha, style): bits 4 and 8 default alpha and style. */
    public static void drawPath(DrawScope scope, AndroidPath path, BrushPaint brush, float alpha, Checks style, int mask) {
        scope.drawPathBrush(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : style, 3);
    }

    /** drawPath(path, color, alpha, style): bits 4 and 8 default alpha and style. */
    public static void drawPath(DrawScope scope, AndroidPath path, long color, Checks style, int mask) {
        scope.fillPath(path, color, (mask & 8) != 0 ? Fill.INSTANCE : style);
    }

    /** drawCircle(color, radius, center, ...): bits 2 and 4 default radius (half the smaller side) and center. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, int mask) {
        long size = scope.getSize();
        // The default radius is half the smaller side, so a 200 by 100 scope gives 50.
        float r = (mask & 2) != 0 ? Math.min(PackedSize.getWidth(size), PackedSize.getHeight(size)) / 2.0f : radius;
        scope.drawCircle(color, r, (mask & 4) != 0 ? scope.getCenter() : center, 1.0f, Fill.INSTANCE);
    }
}
