package unnamed;

/**
 * graphicsLayer(block): the content is placed in a graphics layer whose properties block sets on
 * a LayerScope (scale, rotation, translation, alpha, clip, shadow) each time it is placed.
 */
public final class GraphicsLayerNode extends ModifierNode implements LayoutModifier {
    public ResultFunction block;

    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        BoundsLayout placeable = measurable.measure(constraints);
        ResultFunction layerBlock = this.block;
        return scope.layout(placeable.width, placeable.height, Alignment.NONE, placement -> {
            ((Placement) placement).placeWithLayer(placeable, 0, 0, 0.0f, layerBlock);
            return kotlin.Unit.INSTANCE;
        });
    }
}
