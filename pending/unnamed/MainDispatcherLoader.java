package unnamed;

/**
 * Resolves the main dispatcher once, during class initialization. The chosen value never changes
 * after that.
 */
public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int version = CoroutineVersion.version;
        String property = null;
        // A SecurityException is swallowed, so the property is treated as unset.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        MainDispatcher dispatcher;
        // Only a value that Boolean.parseBoolean reads as true selects MainDispatcherInstance.
        // Null or any other text falls back to MissingDependencyDispatcher.
        if (property == null || !Boolean.parseBoolean(property)) {
            dispatcher = MissingDependencyDispatcher.INSTANCE;
        } else {
            DispatcherBase defaultDispatcher = CoroutineSystem.INSTANCE;
            MainDispatcherImpl mainDispatcherImpl = MainDispatcherInstance.instance;
            dispatcher = mainDispatcherImpl;
            MainDispatcherImpl delegate = mainDispatcherImpl.delegate;
            // A null instance also falls back to MissingDependencyDispatcher.
            if (dispatcher == null) {
                dispatcher = MissingDependencyDispatcher.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
