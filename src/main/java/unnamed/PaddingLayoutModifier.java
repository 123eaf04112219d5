/*
 * Layout modifier that measures its child inside constraints shrunk by the padding, then reports
 * the child's size plus the padding, constrained to the incoming constraints.
 */
package unnamed;

public final class PaddingLayoutModifier extends ModifierNode implements LayoutModifier {
    public float paddingTop;
    public float paddingBottom;
    public boolean constrainToBounds;
    public float paddingStart;
    public float paddingEnd;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasureNode measurable, long constraints) {
        int hPadding = measureScope.roundToPx(this.paddingStart) + measureScope.roundToPx(this.paddingEnd);
        int vPadding = measureScope.roundToPx(this.paddingTop) + measureScope.roundToPx(this.paddingBottom);

        long p = ContentComposables.offsetConstraints(-hPadding, -vPadding, constraints);
        BoundsLayout p2 = measurable.measure(p);
        // For example, 16 px of start padding and 16 px of end padding around a 100 px wide child
        // ask for 132 px, which constrainWidth then clamps.
        int width = ContentComposables.constrainWidth(constraints, p2.width + hPadding);
        int height = ContentComposables.constrainHeight(constraints, p2.height + vPadding);

        PlacementBlock placementBlock = new PlacementBlock(this, p2, measureScope, 10);
        return measureScope.layout(width, height, Alignment.NONE, placementBlock);
    }
}
