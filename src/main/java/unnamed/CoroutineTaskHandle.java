package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A coroutine task's disposable registration (CompositionProviders.unwrap gives it back). */
public final class CoroutineTaskHandle {
    public final DisposableHandle handle;

    public CoroutineTaskHandle(DisposableHandle handle) {
        this.handle = handle;
    }
}
