package unnamed;

/**
 * A view parent that takes part in nested scrolling (androidx.core NestedScrollingParent).
 */
public interface ViewCallback {
}
