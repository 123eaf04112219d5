/*
 * Holds one static composition local, built once from Factory's default value.
 */
package unnamed;

public abstract class DefaultLocal {
    public static final StaticProvidableCompositionLocal local;

    static {
        Factory factory = Factory.defaultValue;
        local = new StaticProvidableCompositionLocal(factory);
    }
}
