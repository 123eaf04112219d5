package unnamed;

/** Marks an object that starts the engine application (SentinelValue.runSuspendMain). */
public interface AppLauncher {
}
