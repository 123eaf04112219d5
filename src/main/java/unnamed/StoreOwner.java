package unnamed;

/**
 * Has a store of view models (androidx.lifecycle ViewModelStoreOwner).
 */
public interface StoreOwner {
    ModelStore getStore();
}
