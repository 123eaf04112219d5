package unnamed;

/** Owns a nested-scroll dispatcher (delayHelper) that its flings are reported through. */
public final class AnimationOwner {
    public final DelayHelper delayHelper;

    public AnimationOwner(DelayHelper delayHelper) {
        this.delayHelper = delayHelper;
    }
}
