/*
 * Holds one StateStore, created with the holder and never replaced.
 */
package unnamed;

public final class CanvasHolder {
    public final StateStore lazyState = new StateStore();
}
