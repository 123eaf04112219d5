package unnamed;

import java.util.ArrayList;

/**
 * A view holding child views (KorGE's Container). Children are kept in z order: a stable sort by
 * zIndex, so equal z keeps the order they were added in.
 */
public class ObserverList extends LayerBase {
    public final ArrayList<LayerBase> children = new ArrayList<>();

    public ObserverList() {
        super(true);
    }

    /** Moves the child here from any former parent. */
    public final void addChild(final LayerBase child) {
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        child.parent = this;
        this.children.add(child);
        this.sortChildren();
        this.needsUpdate = true;
    }

    public final boolean removeChild(final LayerBase child) {
        if (child.parent != this) {
            return false;
        }
        child.parent = null;
        this.needsUpdate = true;
        return this.children.remove(child);
    }

    public final LayerBase getChildAt(final int index) {
        return this.children.get(index);
    }

    public final int getNumChildren() {
        return this.children.size();
    }

    final void sortChildren() {
        this.children.sort((a, b) -> Double.compare(a.getZIndex(), b.getZIndex()));
        this.needsUpdate = true;
    }

    @Override
    public void dispatchFrame(final double dtSeconds) {
        super.dispatchFrame(dtSeconds);
        for (final LayerBase child : new java.util.ArrayList<>(this.children)) {
            child.dispatchFrame(dtSeconds);
        }
    }
}
