/*
 * Pairs an atomic reference that starts null with a coroutine Mutex created unlocked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class AtomicHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final Mutex helper = MutexKt.Mutex(false);
}
