package unnamed;

/** A renderer (korlibs AG): a RenderNode that may be enabled, with its own extra map spelling. */
public interface Renderer extends RenderNode {
    @Override
    Renderer getParent();

    boolean isEnabled();

    LockedStringMap getState();

    void setState(LockedStringMap state);
}
