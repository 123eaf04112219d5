package unnamed;

/** Where a layout node is in its pass: phase 0 measuring, 1 laying out, 2 idle; plus dirty flags. */
public final class LayoutState {
    public int phase = 2;
    public boolean needsLayout;
    public boolean needsChildLayout;
}
