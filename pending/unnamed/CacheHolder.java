package unnamed;

/**
 * A value kept in an object's extras under a property's name, with defaultValue making it from the
 * object when none is stored yet (korlibs extraPropertyThis).
 */
public final class CacheHolder {
    public ResultFunction defaultValue;
}
