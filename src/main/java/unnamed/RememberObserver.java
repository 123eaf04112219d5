package unnamed;

/**
 * A remembered value told when it enters the composition and when it leaves it (or was never
 * entered because the pass was abandoned).
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
