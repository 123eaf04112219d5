package unnamed;

/** offset(x, y): places the content shifted by x, y dp (x mirrored right-to-left). */
public final class OffsetNode extends ModifierNode implements LayoutModifier {
    public float x;
    public float y;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        BoundsLayout placeable = measurable.measure(constraints);
        int dx = scope.roundToPx(this.x);
        int dy = scope.roundToPx(this.y);
        return scope.layout(placeable.width, placeable.height, Alignment.NONE, placement -> {
            ((Placement) placement).placeRelative(placeable, dx, dy, 0.0f);
            return kotlin.Unit.INSTANCE;
        });
    }
}
