/*
 * Pads the content by the four edges of the insets source in the insets field, read at each
 * measure at the layout's density and direction; the field must be set before measuring.
 */
package unnamed;

/** Pads the content by an insets source's four edges (in px at the layout's density). */
public final class InsetsSourcePaddingNode extends ModifierNode implements LayoutModifier {
    public InsetsSource insets;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        int left = this.insets.getLeft(scope, scope.getLayoutDirection());
        int top = this.insets.getTop(scope);
        int right = this.insets.getRight(scope, scope.getLayoutDirection());
        int bottom = this.insets.getBottom(scope);
        int h = left + right;
        int v = top + bottom;
        // The child gets the constraints offset by minus the inset totals. With left 10 and right
        // 20, h is 30, so for a 100 px maximum the child gets 70, and a 70 px child gives back
        // 100, clamped to the constraints.
        BoundsLayout placeable = measurable.measure(Constraints.offset(-h, -v, constraints));
        int width = Constraints.constrainWidth(constraints, placeable.width + h);
        int height = Constraints.constrainHeight(constraints, placeable.height + v);
        return scope.layout(width, height, null, placement -> {
            ((Placement) placement).place(placeable, left, top, 0.0f);
            return kotlin.Unit.INSTANCE;
        });
    }
}
