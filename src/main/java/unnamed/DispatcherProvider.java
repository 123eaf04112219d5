package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the scene's routines run on: the main thread, where the game's state changes. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherProvider() {
    }
}
