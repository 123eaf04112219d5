package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered DisposableEffect: its body runs when it enters the composition, and the
 * CleanupAction the body returned runs when it leaves. A body of one argument gets Token.INSTANCE.
 */
public final class DisposableEffectImpl implements RememberObserver {
    public final Object effect;
    private CleanupAction cleanup;

    public DisposableEffectImpl(Object effect) {
        this.effect = effect;
    }

    @Override
    public final void onRemembered() {
        Object result = effect instanceof Function1 ? ((Function1) effect).invoke(Token.INSTANCE) : ((Function0) effect).invoke();
        cleanup = result instanceof CleanupAction ? (CleanupAction) result : null;
    }

    @Override
    public final void onForgotten() {
        CleanupAction action = cleanup;
        cleanup = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final void onAbandoned() {
    }
}
