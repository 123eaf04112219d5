/*
 * Draws a background behind a node's content, then draws the content on top. For the shared
 * rectangle shape it fills and brushes through the default-argument rect helpers without computing
 * an outline. For any other shape it gets an outline (rect, rounded rect or path) from
 * OutlineUpdater, run under SnapshotObserver.observeReads. It keeps that outline and reuses it
 * while size, layout direction and shape stay the same. onReset drops the cached outline and its
 * keys, then calls invalidateDraw on the node.
 */
package unnamed;

/**
 * A node that fills and/or strokes the outline of {@link #painter} with a color and an optional
 * {@link #imageBitmap}, caching the outline between draws.
 */
public final class BackgroundNode extends ModifierNode implements DrawModifierNode {
    public long color;
    public CompositionProviders imageBitmap;
    public float alpha;
    public Shape painter;
    /**
     * cachedSize, cachedLayoutDirection and cachedPainter are the keys cachedDrawResult was
     * computed for. draw compares the current values against all three before reusing the outline.
     */
    public long cachedSize;
    public TextDirection cachedLayoutDirection;
    public Drawable2 cachedDrawResult;
    public Shape cachedPainter;

    @Override
    public final void onReset() {
        // Clears the cached outline together with the keys it was stored under.
        cachedSize = PackedSize.UNSPECIFIED;
        cachedLayoutDirection = null;
        cachedDrawResult = null;
        cachedPainter = null;
        AnimationSpecs.invalidateDraw(this);
    }

    @Override
    public final void draw(DrawScope scope) {
        CanvasDrawer drawer = scope.drawer;
        // The shape is matched by reference, so an equal but distinct rectangle instance takes the
        // outline path below.
        if (painter == TimeUnits.rectangleShape) {
            // A fully transparent color skips the fill call; the brush is still drawn.
            if (!Color3.sameValue(this.color, Color3.TRANSPARENT)) {
                DrawScope.fillRectDefault(scope, this.color, 0L, 126);
            }
            CompositionProviders imageBitmap = this.imageBitmap;
            if (imageBitmap != null) {
                DrawScope.brushRectDefault(scope, imageBitmap, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            Fill layer = Fill.INSTANCE;
            // The holder lets OutlineUpdater hand its result back out of the observed call.
            ValueHolder drawResultHolder = new ValueHolder();
            // reuse the cached outline while size, layout direction and shape are unchanged
            if (PackedSize.isEqualTo(drawer.getSize(), cachedSize)
                    && scope.getLayoutDirection() == this.cachedLayoutDirection
                    && ObjectUtils.areEqual(cachedPainter, painter)) {
                drawResultHolder.value = this.cachedDrawResult;
            } else {
                // Computing the outline inside observeReads registers the state it reads against
                // this node.
                SnapshotObserver.observeReads(this, new OutlineUpdater(drawResultHolder, this, scope, 0));
            }
            // The cache and its three keys are rewritten after both branches, so they always
            // describe the outline about to be drawn.
            this.cachedDrawResult = (Drawable2) drawResultHolder.value;
            cachedSize = drawer.getSize();
            this.cachedLayoutDirection = scope.getLayoutDirection();
            cachedPainter = painter;
            Drawable2 drawResult = (Drawable2) drawResultHolder.value;
            if (!Color3.sameValue(this.color, Color3.TRANSPARENT)) {
                long color = this.color;
                // The outline is one of three kinds. Each is filled with the shape that matches
                // it: a rect, a path, or a rounded rect when the rounded outline has no path.
                if (drawResult instanceof RectOutline) {
                    FloatRect rect = ((RectOutline) drawResult).rect;
                    scope.fillRect(color, Offsets.of(rect.left, rect.top), PackedSize.of(rect.width(), rect.height()), layer, 3);
                } else if (drawResult instanceof RoundedOutline) {
                    RoundedOutline rounded = (RoundedOutline) drawResult;
                    AndroidPath path = rounded.path;
                    if (path != null) {
                        scope.fillPath(path, color, layer);
                    } else {
                        RoundedRect roundRect = rounded.roundRect;
                        // Only the x part of the corner radius is used, for both axes; a radius x
                        // of 8 draws 8×8 corners.
                        float radius = Offset.getX(roundRect.cornerRadius);
                        long offset = Offsets.of(roundRect.left, roundRect.top);
                        long size = PackedSize.of(roundRect.width(), roundRect.height());
                        long cornerRadius = Offsets.of(radius, radius);
                        // Draws straight on the canvas, turning offset plus size into edges. Left
                        // 10, top 20, width 100 and height 50 give right 110 and bottom 70.
                        Canvas2 canvas = drawer.context.canvas;
                        float left = Offset.getX(offset);
                        float top = Offset.getY(offset);
                        float right = PackedSize.getWidth(size) + Offset.getX(offset);
                        float bottom = PackedSize.getHeight(size) + Offset.getY(offset);
                        canvas.drawRoundRect(left, top, right, bottom, Offset.getX(cornerRadius),
                                Offset.getY(cornerRadius), CanvasDrawer.fillPaint(drawer, color, layer, 3));
                    }
                } else {
                    // Any other outline type goes to noWhenBranch and returns, so neither the
                    // brush nor the content is drawn.
                    if (!(drawResult instanceof PathOutline)) {
                        CoroutineLog.noWhenBranch();
                        return;
                    }
                    scope.fillPath(((PathOutline) drawResult).path, color, layer);
                }
            }
            // The brush is drawn after the color fill, so it paints over it using the same
            // outline.
            CompositionProviders imageBitmap = this.imageBitmap;
            if (imageBitmap != null) {
                float alpha = this.alpha;
                if (drawResult instanceof RectOutline) {
                    FloatRect rect = ((RectOutline) drawResult).rect;
                    scope.drawRectBrush(imageBitmap, Offsets.of(rect.left, rect.top), PackedSize.of(rect.width(), rect.height()), alpha, layer);
                } else {
                    AndroidPath path;
                    if (drawResult instanceof RoundedOutline) {
                        RoundedOutline rounded = (RoundedOutline) drawResult;
                        path = rounded.path;
                        if (path == null) {
                            RoundedRect roundRect = rounded.roundRect;
                            float radius = Offset.getX(roundRect.cornerRadius);
                            scope.drawRoundRectBrush(imageBitmap, Offsets.of(roundRect.left, roundRect.top),
                                    PackedSize.of(roundRect.width(), roundRect.height()), Offsets.of(radius, radius), alpha, layer);
                        } else {
                            scope.drawPathBrush(path, imageBitmap, alpha, layer, 3);
                        }
                    } else {
                        if (!(drawResult instanceof PathOutline)) {
                            CoroutineLog.noWhenBranch();
                            return;
                        }
                        path = ((PathOutline) drawResult).path;
                        scope.drawPathBrush(path, imageBitmap, alpha, layer, 3);
                    }
                }
            }
        }
        // Content is drawn last, so it sits above both the fill and the brush.
        scope.drawContent();
    }
}
