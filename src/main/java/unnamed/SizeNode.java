/*
 * Turns the optional dp bounds into pixel constraints, measures the one child under them and
 * reports the child's own size as this node's size. Unset bounds fall back to the incoming limits
 * when enforceIncoming holds, or stay open otherwise.
 */
package unnamed;

/**
 * The size modifiers' node: min/max width and height in dp (NaN = not set). Set bounds are
 * clamped into the incoming constraints (enforceIncoming) and the child is measured in them.
 */
public final class SizeNode extends ModifierNode implements LayoutModifier {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public boolean enforceIncoming = true;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        // A negative dp would round to negative pixels, so Math.max keeps each bound at 0 or
        // above.
        int maxW = Float.isNaN(this.maxWidth) ? Constraints.INFINITY : Math.max(0, scope.roundToPx(this.maxWidth));
        int maxH = Float.isNaN(this.maxHeight) ? Constraints.INFINITY : Math.max(0, scope.roundToPx(this.maxHeight));
        // A min above the max is lowered to it: min 150 dp and max 100 dp at density 2 give 300
        // px, which becomes 200 px.
        int minW = Float.isNaN(this.minWidth) ? 0 : Math.min(Math.max(0, scope.roundToPx(this.minWidth)), maxW);
        int minH = Float.isNaN(this.minHeight) ? 0 : Math.min(Math.max(0, scope.roundToPx(this.minHeight)), maxH);
        long target = Constraints.pack(minW, maxW, minH, maxH);
        long wrapped;
        if (this.enforceIncoming) {
            wrapped = Constraints.constrain(constraints, Constraints.pack(
                    Float.isNaN(this.minWidth) ? Constraints.getMinWidth(constraints) : minW,
                    Float.isNaN(this.maxWidth) ? Constraints.getMaxWidth(constraints) : maxW,
                    Float.isNaN(this.minHeight) ? Constraints.getMinHeight(constraints) : minH,
                    Float.isNaN(this.maxHeight) ? Constraints.getMaxHeight(constraints) : maxH));
        } else {
            // The parent's limits are ignored here, so an unset side stays 0 to INFINITY.
            wrapped = target;
        }
        BoundsLayout placeable = measurable.measure(wrapped);
        return scope.layout(placeable.width, placeable.height, Alignment.NONE, new PlaceBlock(placeable, 0));
    }
}
