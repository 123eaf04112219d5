package unnamed;

/**
 * Something that renders for a render context (korlibs AGFeatures): its parent, whether it is
 * ready, and its extra map.
 */
public interface RenderNode {
    RenderNode getParent();

    boolean isReady();

    LockedStringMap getTarget();

    void setTarget(LockedStringMap target);
}
