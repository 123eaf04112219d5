package unnamed;

/** Layout helpers for views. */
public final class ViewLayout {
    private ViewLayout() {
    }

    /** Sets the rectangle's anchor and returns it. */
    public static SolidRect anchor(final SolidRect view, final Anchor anchor) {
        view.anchor = anchor;
        view.needsUpdate = true;
        return view;
    }
}
