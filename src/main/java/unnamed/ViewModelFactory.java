package unnamed;

/**
 * Creates view models (androidx.lifecycle ViewModelProvider.Factory). The three creation paths
 * call each other down to createViewModel(Class), as DefaultViewModelFactory shows.
 */
public interface ViewModelFactory {
    ViewModel createViewModelFromKey(ViewModelKey key, CreationExtras extras);

    ViewModel createViewModelWithExtras(Class modelClass, CreationExtras extras);

    ViewModel createViewModel(Class modelClass);

    /** The key a view model of this class is asked for by. */
    static ViewModelKey classOf(Class modelClass) {
        return new ViewModelKey(modelClass);
    }
}
