package unnamed;

/** Base of the font loaders' cache keys: a key without state is equal only to itself. */
public abstract class LoaderKeyBase {
}
