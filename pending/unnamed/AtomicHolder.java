package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;

/**
 * Pairs an AtomicReference that starts at null with its own Mutex, both created per instance.
 */
public final class AtomicHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final Mutex helper = new Mutex();
}
