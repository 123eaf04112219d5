package unnamed;

/**
 * Gives the view model of a class from a store, creating it with the factory the first time
 * (androidx.lifecycle ViewModelProvider). Models are kept under the class's canonical name, so
 * local and anonymous classes cannot be view models.
 */
public final class ViewModelProvider {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public final ModelStore store;
    public final ViewModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel get(ViewModelKey key) {
        String name = key.modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String storeKey = DEFAULT_KEY + ":" + name;
        ViewModel model = store.get(storeKey);
        if (key.modelClass.isInstance(model)) {
            return model;
        }
        model = factory.createViewModelFromKey(key, extras);
        store.put(storeKey, model);
        return model;
    }
}
