/*
 * Measuring is handed to the layout modifier node, with this coordinator as the measure scope and
 * the wrapped coordinator as the measurable. The node's result is then used for the size and to
 * place the children. Hit tests and drawing pass on to the wrapped coordinator.
 */
package unnamed;

/** The coordinator of one layout modifier node: it measures and places the coordinator it wraps. */
public final class LayoutModifierWrapper extends NodeWrapper {
    public final ModifierNode layoutModifierNode;

    public LayoutModifierWrapper(LayoutNode ownerNode, ModifierNode layoutModifierNode) {
        super(ownerNode);
        this.layoutModifierNode = layoutModifierNode;
    }

    @Override
    public ModifierNode getTailNode() {
        return this.layoutModifierNode;
    }

    @Override
    public BoundsLayout measure(long constraints) {
        setMeasurementConstraints(constraints);
        setMeasureResult(((LayoutModifier) this.layoutModifierNode).measure(this, this.wrapped, constraints));
        onMeasured();
        return this;
    }

    /**
     * measure must come first, because placing ends by running the stored result's placement
     * block; this coordinator is placed and told before its children move.
     */
    @Override
    public void performPlacement(long position, float zIndex, ResultFunction layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        onPlaced();
        this.measureResult.placeChildren();
    }

    /**
     * A line in the node's own result wins. Otherwise the wrapped coordinator's value is shifted
     * by its position: a horizontal line adds the low 32 bits, any other line the high 32 bits.
     * For example, inner 10 with low bits 7 gives 17. Integer.MIN_VALUE means there is no line and
     * is returned as is.
     */
    @Override
    public int getAlignmentLine(AlignmentLine line) {
        Object value = this.measureResult == null ? null : this.measureResult.getAlignmentLines().get(line);
        if (value != null) {
            return ((Integer) value).intValue();
        }
        int inner = this.wrapped.getAlignmentLine(line);
        if (inner == Integer.MIN_VALUE) {
            return inner;
        }
        long p = this.wrapped.position;
        return inner + (line.horizontal ? (int) p : (int) (p >> 32));
    }

    /**
     * The pointer position is changed into the wrapped coordinator's space before that coordinator
     * is tested.
     */
    @Override
    public void hitTestChildren(HitTestTarget target, long pointerPosition, HitTestResult hit, boolean isTouchEvent, boolean isInLayer) {
        this.wrapped.hitTest(target, this.wrapped.fromParent(pointerPosition), hit, isTouchEvent, isInLayer);
    }

    @Override
    public void drawContent(Canvas2 canvas, DrawState drawState) {
        this.wrapped.draw(canvas, drawState);
    }
}
