package unnamed;

import kotlin.Unit;

/**
 * Callbacks of a TweenComponent. Kind 0 is its frame updater: it advances the tween by the frame's delta in
 * seconds. Kind 1 is the cancellation handler of the waiting caller: the tween stops on its next frame.
 */
public final class TweenCallback implements ResultFunction {
    public final TweenComponent component;
    public final int kind;

    public TweenCallback(TweenComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            this.component.advance(((Number) arg).doubleValue());
        } else {
            this.component.cancelled = true;
        }
        return Unit.INSTANCE;
    }
}
