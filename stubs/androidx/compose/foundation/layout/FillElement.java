package androidx.compose.foundation.layout;

import unnamed.AspectRatioMeasurePolicy;
import unnamed.ModifierElement;
import unnamed.ModifierNode;

/**
 * Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size):
 * makes the fill node (AspectRatioMeasurePolicy). direction 1 height, 2 width,
 * 3 both (its alignmentMode).
 */
public final class FillElement implements ModifierElement {
    public final int direction;
    public final float fraction;

    /**
     * Takes the direction as an int code, where Compose's FillElement takes its Direction enum.
     */
    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode create() {
        AspectRatioMeasurePolicy node = new AspectRatioMeasurePolicy();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((AspectRatioMeasurePolicy) node).alignmentMode = this.direction;
        ((AspectRatioMeasurePolicy) node).ratio = this.fraction;
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasurements();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == this.direction
                && ((FillElement) other).fraction == this.fraction;
    }

    @Override
    public int hashCode() {
        return this.direction * 31 + Float.hashCode(this.fraction);
    }
}
