package unnamed;

/** LocalViewModelStoreOwner: the StoreOwner provided to a composition; null when none is provided. */
public final class ViewModelLocals {
    public static final ShapeSpec KEY = new ShapeSpec(() -> null);
}
