package unnamed;

/**
 * A value attached to objects on first request, made by factory from the object (korlibs Extra
 * property). The int is the compiled default-argument mask of the Kotlin constructor (0: no
 * explicit name).
 */
public final class ExtraProperty {
    public final ResultFunction factory;

    public ExtraProperty(ResultFunction factory, int defaultsMask) {
        this.factory = factory;
    }
}
