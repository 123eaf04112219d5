package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Places each of a box's children, in array order, in the placement passed to invoke. layerParams is read at the
 * same index, so it must have at least as many entries as layers.
 */
public final class BoxPlacementBlock extends LambdaBase implements ResultFunction {
    public final BoundsLayout[] layers;
    public final List layerParams;
    public final MeasureScope layoutDirectionSource;
    public final IntHolder startOffset;
    public final IntHolder endOffset;
    public final BoxPolicy styles;

    public BoxPlacementBlock(BoundsLayout[] layers, List layerParams, MeasureScope layoutDirectionSource, IntHolder startOffset, IntHolder endOffset, BoxPolicy styles) {
        super(1);
        this.layers = layers;
        this.layerParams = layerParams;
        this.layoutDirectionSource = layoutDirectionSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.styles = styles;
    }

    @Override
    public final Object invoke(Object param) {
        Placement drawOp = (Placement) param;
        int index = 0;
        for (BoundsLayout layer : this.layers) {
            // The holder values are read on every draw, so changes made after construction show up
            // in the next draw.
            BoxPolicy.placeInBox(drawOp, layer, (MeasureNode) layerParams.get(index), layoutDirectionSource.getLayoutDirection(), startOffset.value, endOffset.value, styles.alignment);
            index++;
        }
        return Unit.INSTANCE;
    }
}
