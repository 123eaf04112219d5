/*
 * Chooses, once at class load, the Delay used for timed waits: DefaultExecutor unless the system
 * property kotlinx.coroutines.main.delay parses as true, in which case the main HandlerDispatcher
 * is used when it exists.
 */
package unnamed;

import android.os.Build;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public abstract class DefaultDelay {
    public static final Delay mainDispatcher;

    static {
        int version = Build.VERSION.SDK_INT;
        String property = null;
        // A SecurityException is caught, leaving the property null so the default executor is
        // selected.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay dispatcher;
        if (property == null || !Boolean.parseBoolean(property)) {
            dispatcher = DefaultExecutor.INSTANCE;
        } else {
            Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
            HandlerDispatcher mainDispatcherImpl = HandlerDispatcherKt.Main;
            dispatcher = mainDispatcherImpl;
            HandlerDispatcher delegate = mainDispatcherImpl != null ? mainDispatcherImpl.getImmediate() : null;
            // Falls back to DefaultExecutor when no main dispatcher is available.
            if (dispatcher == null) {
                dispatcher = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
