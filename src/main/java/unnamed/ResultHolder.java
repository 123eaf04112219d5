package unnamed;

/**
 * A scene container's transition (KorGE Transition with an easing): how the old scene's view gives
 * way to the new one. kind is the transition kind as the caller gives it.
 */
public final class ResultHolder {
    public final int kind;
    public final EasingFunction easing;

    public ResultHolder(int kind, EasingFunction easing) {
        this.kind = kind;
        this.easing = easing;
    }
}
