/*
 * Measures a single child so that, along each bounded axis, it takes a fixed size equal to the
 * incoming maximum times ratio, clamped into the incoming min..max range. alignmentMode picks the
 * axes: 1 leaves width as given, 2 leaves height as given, and any other value sizes both. An
 * unbounded axis keeps its incoming range. The layout then takes the child's measured width and
 * height and places the child through a PlaceBlock.
 */
package unnamed;

public final class AspectRatioMeasurePolicy extends ModifierNode implements LayoutModifier {
    public int alignmentMode;
    public float ratio;

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(final MeasureScope measure, final MeasureNode measurable, long constraints) {
        int minWidth, maxWidth, minHeight, maxHeight;
        if (Constraints.hasBoundedWidth(constraints)) {
            int i = this.alignmentMode;
            if (i != 1) {
                // Example: maxWidth 300, minWidth 0 and ratio 0.5 give round(150.0) = 150, so both
                // min and max width become 150. A ratio above 1 is clamped back down to maxWidth.
                minWidth = ComposeHelpers.coerceInInt(Math.round(Constraints.getMaxWidth(constraints) * ratio), Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints));
                maxWidth = minWidth;
                if (Constraints.hasBoundedHeight(constraints)) {
                    int i2 = this.alignmentMode;
                    if (i2 != 2) {
                        minHeight = ComposeHelpers.coerceInInt(Math.round(Constraints.getMaxHeight(constraints) * ratio), Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
                        maxHeight = minHeight;
                        // The child gets exact constraints (min equal to max) on each ratio-sized
                        // axis, so it cannot choose another size there.
                        final BoundsLayout placeable = measurable.measure(ContentComposables.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
                        final int iL = placeable.width;
                        final int iK = placeable.height;
                        final PlaceBlock placementBlock = new PlaceBlock(placeable, 4);
                        return measure.layout(iL, iK, Alignment.NONE, placementBlock);
                    }
                }
                // Reached when height is unbounded or alignmentMode is 2, so the child gets the
                // incoming height range unchanged.
                minHeight = Constraints.getMinHeight(constraints);
                maxHeight = Constraints.getMaxHeight(constraints);
                final BoundsLayout placeable2 = measurable.measure(ContentComposables.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
                final int iL2 = placeable2.width;
                final int iK2 = placeable2.height;
                final PlaceBlock placementBlock2 = new PlaceBlock(placeable2, 4);
                return measure.layout(iL2, iK2, Alignment.NONE, placementBlock2);
            }
        }
        // Reached when width is unbounded or alignmentMode is 1. Height is still decided on its
        // own below, the same way as in the branch above.
        minWidth = Constraints.getMinWidth(constraints);
        maxWidth = Constraints.getMaxWidth(constraints);
        if (Constraints.hasBoundedHeight(constraints)) {
            int i3 = this.alignmentMode;
            if (i3 != 2) {
                minHeight = ComposeHelpers.coerceInInt(Math.round(Constraints.getMaxHeight(constraints) * ratio), Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
                maxHeight = minHeight;
                final BoundsLayout placeable3 = measurable.measure(ContentComposables.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
                final int iL3 = placeable3.width;
                final int iK3 = placeable3.height;
                final PlaceBlock placementBlock3 = new PlaceBlock(placeable3, 4);
                return measure.layout(iL3, iK3, Alignment.NONE, placementBlock3);
            }
        }
        minHeight = Constraints.getMinHeight(constraints);
        maxHeight = Constraints.getMaxHeight(constraints);
        final BoundsLayout placeable32 = measurable.measure(ContentComposables.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        final int iL32 = placeable32.width;
        final int iK32 = placeable32.height;
        final PlaceBlock placementBlock32 = new PlaceBlock(placeable32, 4);
        return measure.layout(iL32, iK32, Alignment.NONE, placementBlock32);
    }
}
