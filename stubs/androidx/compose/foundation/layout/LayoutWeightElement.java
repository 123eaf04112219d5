package androidx.compose.foundation.layout;

import unnamed.LayoutWeightNode;
import unnamed.ModifierElement;
import unnamed.ModifierNode;

/**
 * Stands in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope
 * weight, with fill): makes the project's LayoutWeightNode.
 */
public final class LayoutWeightElement implements ModifierElement {
    public final float weight;

    public LayoutWeightElement(float weight) {
        this.weight = weight;
    }

    @Override
    public ModifierNode create() {
        LayoutWeightNode node = new LayoutWeightNode();
        update(node);
        return node;
    }

    /**
     * Here fill is always true and equals compares only the weight; Compose's LayoutWeightElement
     * takes fill as an argument and compares it too.
     */
    @Override
    public void update(ModifierNode node) {
        ((LayoutWeightNode) node).weight = this.weight;
        ((LayoutWeightNode) node).fill = true;
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasurements();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeightElement && ((LayoutWeightElement) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight);
    }
}
