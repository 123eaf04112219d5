package unnamed;

/**
 * What a hit test looks for (pointer-input nodes): which layout nodes take part, and how a child
 * is tested from its parent's inner coordinator.
 */
public final class HitTestTarget {
    public static final HitTestTarget POINTER_INPUT = new HitTestTarget();

    public boolean accepts(LayoutNode node) {
        return true;
    }

    public void childHitTest(LayoutNode child, long pointerPosition, HitTestResult hit, boolean isTouchEvent, boolean isInLayer) {
        child.hitTest(this, pointerPosition, hit, isTouchEvent, isInLayer);
    }
}
