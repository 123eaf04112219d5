package unnamed;

/**
 * Holds one StaticLocal built from Factory.defaultValue when the class loads.
 */
public abstract class DefaultLocal {
    public static final SimpleEntryFactory local;

    static {
        Factory factory = Factory.defaultValue;
        local = new SimpleEntryFactory(factory);
    }
}
