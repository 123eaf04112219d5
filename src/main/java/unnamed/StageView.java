package unnamed;

/** The root view of the views (KorGE Stage): as large as the views' virtual size. */
public final class StageView extends ObserverList {
    public final NavigationService views;

    public StageView(NavigationService views) {
        this.views = views;
    }

    public DensityPoint size() {
        return new DensityPoint(this.views.virtualWidth, this.views.virtualHeight);
    }

    /** Adds child at index among the children (then kept in z order, equal z keeping that position). */
    public final void addChild(LayerBase child, int index) {
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        child.parent = this;
        this.children.add(Math.min(index, this.children.size()), child);
        this.sortChildren();
    }
}
