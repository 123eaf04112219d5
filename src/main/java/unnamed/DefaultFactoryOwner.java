package unnamed;

/**
 * A view-model store owner that supplies its own factory and creation extras
 * (androidx.lifecycle HasDefaultViewModelProviderFactory).
 */
public interface DefaultFactoryOwner {
    ViewModelFactory getDefaultFactory();

    CreationExtras getDefaultExtras();
}
