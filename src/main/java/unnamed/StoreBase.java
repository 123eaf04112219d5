package unnamed;

/**
 * Base of caches that keep entries in a store of their own; it declares nothing.
 */
public abstract class StoreBase {
}
