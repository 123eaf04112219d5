package unnamed;

/**
 * fillMaxWidth/Height/Size: the child gets fraction of the bounded maximum as an exact size on the
 * filled axes (direction 0 width, 1 height, 2 both).
 */
public final class FillNode extends ModifierNode implements LayoutModifier {
    public int direction;
    public float fraction = 1.0f;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        int minW = Constraints.getMinWidth(constraints);
        int maxW = Constraints.getMaxWidth(constraints);
        int minH = Constraints.getMinHeight(constraints);
        int maxH = Constraints.getMaxHeight(constraints);
        if (this.direction != 1 && Constraints.hasBoundedWidth(constraints)) {
            int w = Constraints.constrainWidth(constraints, Math.round(maxW * this.fraction));
            minW = w;
            maxW = w;
        }
        if (this.direction != 0 && Constraints.hasBoundedHeight(constraints)) {
            int h = Constraints.constrainHeight(constraints, Math.round(maxH * this.fraction));
            minH = h;
            maxH = h;
        }
        BoundsLayout placeable = measurable.measure(Constraints.pack(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, Alignment.NONE, new PlaceBlock(placeable, 0));
    }
}
