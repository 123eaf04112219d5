package unnamed;

/**
 * A coordinator (Compose's NodeCoordinator): one link of a LayoutNode's measure/place/draw/hit
 * chain. The outermost coordinator belongs to the first layout modifier, each wraps the next, and
 * the innermost (InnerNodeCoordinator) measures the children with the node's MeasurePolicy.
 * position is where it sits in the coordinator around it (for the outermost, in the parent's
 * inner coordinator). Draw and pointer-input nodes run in the coordinator of the nearest layout
 * modifier after them in the chain (or the inner one).
 */
public abstract class NodeWrapper extends BoundsLayout implements MeasureScope, MeasureNode {
    public final LayoutNode ownerNode;
    public NodeWrapper wrapped;
    public NodeWrapper wrappedBy;
    public long position;
    public float zIndex;
    public ResultFunction layerBlock;
    /** The graphics layer's properties when placed with a layer block, else null. */
    public LayerScope layer;
    /** The clip outline of the layer (set when it clips to a shape). */
    public Drawable2 layerShape;
    public boolean isClipping;
    public boolean suppressRelayout;
    public boolean isQueryingAlignment;
    public MeasureResult measureResult;
    /** The draw and pointer-input nodes this coordinator runs, outermost first. */
    public final NodeList entities = new NodeList(new Object[4]);
    /** The layer properties a layer draw block shares (one instance, reset per use). */
    public static final LayerScope SHARED_SCOPE = new LayerScope();
    /** A layer draw was asked while the node was detached, so it did not run. */
    public boolean drawDeferred;

    public NodeWrapper(LayoutNode ownerNode) {
        this.ownerNode = ownerNode;
    }

    public abstract ModifierNode getTailNode();

    public abstract void hitTestChildren(HitTestTarget target, long pointerPosition, HitTestResult hit, boolean isTouchEvent, boolean isInLayer);

    public abstract void drawContent(Canvas2 canvas, DrawState drawState);

    public abstract void performPlacement(long position, float zIndex, ResultFunction layerBlock);

    public abstract int getAlignmentLine(AlignmentLine line);

    @Override
    public abstract BoundsLayout measure(long constraints);

    public void ensureDelegate() {
    }

    public Delegate getDelegate() {
        return null;
    }

    // ---- MeasureScope

    @Override
    public float getDensity() {
        return this.ownerNode.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.ownerNode.density.getFontScale();
    }

    @Override
    public TextDirection getLayoutDirection() {
        return this.ownerNode.layoutDirection;
    }

    // ---- Placeable

    @Override
    public Object getContent() {
        return this.ownerNode.parentData();
    }

    @Override
    public Object getParentData() {
        return this.ownerNode.parentData();
    }

    @Override
    public final void measure(long position, float zIndex, ResultFunction layerBlock) {
        performPlacement(position, zIndex, layerBlock);
    }

    public final void setMeasurementConstraints(long constraints) {
        setGravity(constraints);
    }

    public final void setMeasureResult(MeasureResult result) {
        this.measureResult = result;
        setSize(((long) result.getWidth() << 32) | (result.getHeight() & 0xffffffffL));
    }

    /** After a measure the node must be drawn again at its new size. */
    public final void onMeasured() {
        this.ownerNode.invalidateLayer();
    }

    public final void placeSelf(long position, float zIndex, ResultFunction layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        if (layerBlock != null) {
            if (this.layer == null) {
                this.layer = new LayerScope();
            }
            this.layer.reset();
            this.layer.density = this.ownerNode.density;
            layerBlock.invoke(this.layer);
            this.isClipping = this.layer.clip;
            this.layerShape = this.layer.clip ? this.layer.outline(packedSizeF(), this.ownerNode.layoutDirection, this.ownerNode.density) : null;
        } else {
            this.layer = null;
            this.isClipping = false;
            this.layerShape = null;
        }
    }

    /** Nodes run on placement see the new position at the next draw. */
    public final void onPlaced() {
        this.ownerNode.invalidateLayer();
    }

    public final long packedSizeF() {
        return PackedSize.of(this.width, this.height);
    }

    // ---- drawing

    /** Draws this coordinator and everything inside it at its position. */
    public final void draw(Canvas2 canvas, DrawState drawState) {
        float x = (int) (this.position >> 32);
        float y = (int) this.position;
        int save = canvas.save();
        canvas.translate(x, y);
        LayerScope layer = this.layer;
        if (layer != null) {
            layer.applyTo(canvas, this.width, this.height, this.ownerNode.layoutDirection, this.ownerNode.density);
        }
        drawEntities(canvas, drawState);
        canvas.restoreToCount(save);
    }

    final void drawEntities(Canvas2 canvas, DrawState drawState) {
        int first = nextDrawEntity(0);
        if (first < 0) {
            drawContent(canvas, drawState);
        } else {
            new DrawScope(this, canvas, drawState, first).drawCurrent();
        }
    }

    /** Index of the first draw node at or after from, or -1. */
    final int nextDrawEntity(int from) {
        for (int i = from; i < this.entities.size; i++) {
            if (this.entities.content[i] instanceof DrawModifierNode) {
                return i;
            }
        }
        return -1;
    }

    public final void drawBorder(Canvas2 canvas, Paint2 paint) {
        canvas.drawRect(0.5f, 0.5f, this.width - 0.5f, this.height - 0.5f, paint);
    }

    // ---- hit testing

    /**
     * Tests pointerPosition (in this coordinator's space) against its bounds, records the
     * pointer-input nodes it runs in hit, then tests what lies inside.
     */
    public final void hitTest(HitTestTarget target, long pointerPosition, HitTestResult hit, boolean isTouchEvent, boolean isInLayer) {
        float x = Offset.getX(pointerPosition);
        float y = Offset.getY(pointerPosition);
        boolean inBounds = x >= 0 && y >= 0 && x < this.width && y < this.height;
        if (inBounds && this.isClipping && this.layerShape != null && !this.layerShape.contains(pointerPosition)) {
            inBounds = false;
        }
        if (!inBounds) {
            if (this.isClipping) {
                return;
            }
            // Children may still lie outside an unclipped parent.
            hitTestChildren(target, pointerPosition, hit, isTouchEvent, isInLayer);
            return;
        }
        int depth = hit.index;
        for (int i = 0; i < this.entities.size; i++) {
            Object node = this.entities.content[i];
            if (node instanceof PointerInputNode) {
                hit.hit((PointerInputNode) node, this, isInLayer);
            }
        }
        // What lies inside is tested at the depth of the nodes recorded so far.
        hit.index = hit.size - 1;
        hitTestChildren(target, pointerPosition, hit, isTouchEvent, isInLayer);
        hit.index = depth;
    }

    /** Whether this coordinator's node is in a composed tree (LayoutCoordinates.isAttached). */
    public final boolean isAttached() {
        return this.ownerNode.isAttached();
    }

    /** The measured size, packed: width in the high 32 bits, height in the low 32. */
    public final long getSize() {
        return ((long) this.width << 32) | (this.height & 0xffffffffL);
    }

    /** A position in source's space (packed floats) mapped into this coordinator's (localPositionOf). */
    public final long positionOf(NodeWrapper source, long relativeToSource) {
        return rootToLocal(source.localToRoot(relativeToSource));
    }

    /** Maps a position in the surrounding coordinator's space into this one's. */
    public final long fromParent(long parentPosition) {
        float x = Offset.getX(parentPosition) - (int) (this.position >> 32);
        float y = Offset.getY(parentPosition) - (int) this.position;
        if (this.layer != null) {
            return this.layer.inverseMap(Offsets.of(x, y), this.width, this.height);
        }
        return Offsets.of(x, y);
    }

    /** Maps a position in this coordinator's space to the root's. */
    public final long localToRoot(long local) {
        long p = local;
        for (NodeWrapper w = this; w != null; w = w.outerOrParent()) {
            if (w.layer != null) {
                p = w.layer.map(p, w.width, w.height);
            }
            p = Offsets.of(Offset.getX(p) + (int) (w.position >> 32), Offset.getY(p) + (int) w.position);
        }
        return p;
    }

    /** Maps a position in the root's space into this coordinator's. */
    public final long rootToLocal(long rootPosition) {
        NodeWrapper outer = outerOrParent();
        return fromParent(outer == null ? rootPosition : outer.rootToLocal(rootPosition));
    }

    final NodeWrapper outerOrParent() {
        if (this.wrappedBy != null) {
            return this.wrappedBy;
        }
        LayoutNode parent = this.ownerNode.getParent();
        return parent == null ? null : parent.nodes.innerCoordinator;
    }

    /** The minimum touch target (48 dp square) as a packed float size. */
    public final long minimumTouchTargetSize() {
        float side = this.ownerNode.density.toPx(48.0f);
        return PackedSize.of(side, side);
    }

    /**
     * How far a pointer outside the bounds is from them, when the bounds are smaller than the
     * minimum touch target and the pointer lies within the target grown around them; else infinity.
     */
    public final float touchTargetDistance(long pointerPosition, long minimumTouchTargetSize) {
        float growX = Math.max(0.0f, PackedSize.getWidth(minimumTouchTargetSize) - this.width) / 2.0f;
        float growY = Math.max(0.0f, PackedSize.getHeight(minimumTouchTargetSize) - this.height) / 2.0f;
        if (growX <= 0.0f && growY <= 0.0f) {
            return Float.POSITIVE_INFINITY;
        }
        float x = Offset.getX(pointerPosition);
        float y = Offset.getY(pointerPosition);
        float dx = x < 0 ? -x : (x > this.width ? x - this.width : 0.0f);
        float dy = y < 0 ? -y : (y > this.height ? y - this.height : 0.0f);
        if (dx > growX || dy > growY) {
            return Float.POSITIVE_INFINITY;
        }
        return Math.max(dx, dy);
    }
}
