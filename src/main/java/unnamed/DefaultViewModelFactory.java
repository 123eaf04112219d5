/*
 * Creates view models by class through a chain of calls. The key-based entry point takes the class
 * from the key, the extras-based method drops the extras, and the plain method builds the instance
 * through StringUtils.newInstance.
 */
package unnamed;

public class DefaultViewModelFactory implements ViewModelFactory {
    public static DefaultViewModelFactory instance;

    /** The shared instance, made on first use. */
    public static synchronized DefaultViewModelFactory getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new DefaultViewModelFactory();
        }
        return instance;
    }

    @Override // unnamed.ViewModelFactory
    public final ViewModel createViewModelFromKey(ViewModelKey key, CreationExtras extras) {
        Class modelClass = key.modelClass;
        // getClass() only forces a NullPointerException when the key holds no class.
        modelClass.getClass();
        return createViewModelWithExtras(modelClass, extras);
    }

    @Override // unnamed.ViewModelFactory
    public ViewModel createViewModelWithExtras(Class modelClass, CreationExtras extras) {
        return createViewModel(modelClass);
    }

    @Override // unnamed.ViewModelFactory
    public ViewModel createViewModel(Class modelClass) {
        return StringUtils.newInstance(modelClass);
    }
}
