/*
 * Exposes the Settings2 singleton as the shared default ContentRenderer after an arity check with
 * 3.
 */
package unnamed;

public abstract class Defaults5 {
    public static final ContentRenderer DEFAULT;

    static {
        Settings2 settingsInstance = Settings2.INSTANCE;
        CompositionProviders.checkFunctionArity(3, settingsInstance);
        DEFAULT = settingsInstance;
    }
}
