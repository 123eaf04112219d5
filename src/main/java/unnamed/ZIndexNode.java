package unnamed;

/** zIndex: the content is placed with this z-index (drawn above siblings of a lower one). */
public final class ZIndexNode extends ModifierNode implements LayoutModifier {
    public float zIndex;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        BoundsLayout placeable = measurable.measure(constraints);
        float z = this.zIndex;
        return scope.layout(placeable.width, placeable.height, Alignment.NONE, placement -> {
            ((Placement) placement).place(placeable, 0, 0, z);
            return kotlin.Unit.INSTANCE;
        });
    }
}
