package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Draws every layer, in array order, onto the target passed to invoke. layerParams is read at the
 * same index, so it must have at least as many entries as layers.
 */
public final class LayerPainter extends LambdaBase implements ResultFunction {
    public final BoundsLayout[] layers;
    public final List layerParams;
    public final LayoutScope layoutDirectionSource;
    public final NumberHolder startOffset;
    public final NumberHolder endOffset;
    public final LayerStyles styles;

    public LayerPainter(BoundsLayout[] layers, List layerParams, LayoutScope layoutDirectionSource, NumberHolder startOffset, NumberHolder endOffset, LayerStyles styles) {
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
        DrawTarget drawOp = (DrawTarget) param;
        int index = 0;
        for (BoundsLayout layer : this.layers) {
            // The holder values are read on every draw, so changes made after construction show up
            // in the next draw.
            LayerDrawing.drawLayer(drawOp, layer, (LayerParams) layerParams.get(index), layoutDirectionSource.getLayoutDirection(), startOffset.value, endOffset.value, styles.value);
            index++;
        }
        return Unit.INSTANCE;
    }
}
