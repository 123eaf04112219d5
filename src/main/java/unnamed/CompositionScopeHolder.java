/*
 * Ties a coroutine scope to the composition: remembering the holder does nothing, and forgetting
 * or abandoning it cancels the scope with a CancellationException, which stops every coroutine
 * launched in it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A remembered coroutine scope (rememberCoroutineScope): cancelled when it leaves the
 * composition.
 */
public final class CompositionScopeHolder implements RememberObserver {
    public final CoroutineScope coroutineScope;

    public CompositionScopeHolder(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        CoroutineScopeKt.cancel(coroutineScope, new CancellationException("The coroutine scope left the composition"));
    }

    @Override
    public final void onAbandoned() {
        // Abandoning is handled the same way as forgetting, so the scope is cancelled in both
        // cases.
        onForgotten();
    }
}
