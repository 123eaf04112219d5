package unnamed;

/**
 * The class a view model is asked for by (the KClass of androidx.lifecycle's
 * ViewModelProvider.Factory.create(KClass, CreationExtras)); modelClass is its Java class.
 */
public final class ViewModelKey {
    public final Class modelClass;

    public ViewModelKey(Class modelClass) {
        this.modelClass = modelClass;
    }
}
