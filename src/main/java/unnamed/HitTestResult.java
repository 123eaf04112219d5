package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pointer-input nodes a position hit, outermost first, with the coordinator each runs in.
 * index is the depth the test has reached; closestDistance() reports the best hit recorded past
 * it, packed as distance float bits (high) and an in-layer flag (low); a direct hit is -1.
 */
public final class HitTestResult {
    public final List<PointerInputNode> nodes = new ArrayList<>();
    public final List<NodeWrapper> coordinators = new ArrayList<>();
    public int index = -1;
    public int size;
    public boolean continueToSiblings;

    public void hit(PointerInputNode node, NodeWrapper coordinator, boolean isInLayer) {
        this.nodes.add(node);
        this.coordinators.add(coordinator);
        this.size = this.nodes.size();
    }

    public long closestDistance() {
        if (this.size > this.index + 1) {
            return ((long) Float.floatToRawIntBits(-1.0f) << 32) | 1L;
        }
        return (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
    }

    public void clear() {
        this.nodes.clear();
        this.coordinators.clear();
        this.size = 0;
        this.index = -1;
    }
}
