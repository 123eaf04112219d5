package unnamed;

/**
 * Holds one StateStore, created with the instance and never replaced.
 */
public final class StateHolder3 {
    public final StateStore lazyState = new StateStore();
}
