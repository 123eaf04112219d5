package unnamed;

/**
 * What an animation does when it is cancelled: mode 0 marks its AnimationState as not running.
 */
public final class AnimationCancel implements DisposableEffectCallback {
    public final Object target;
    public final int mode;

    public AnimationCancel(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ((AnimationState2) this.target).isRunning = false;
        return kotlin.Unit.INSTANCE;
    }
}
