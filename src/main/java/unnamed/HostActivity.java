package unnamed;

import android.app.Activity;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An activity that owns view models (androidx.activity ComponentActivity's part): its store
 * survives a configuration change (handed to the next instance) and is cleared when the
 * activity finishes; its default factory gives view models the application.
 */
public class HostActivity extends Activity implements StoreOwner, DefaultFactoryOwner {
    public ModelStore store;
    public final Lazy defaultFactory = LazyKt.lazy(() -> new AppViewModelFactory(getApplication()));

    @Override
    public ModelStore getStore() {
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            store = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return store;
    }

    @Override
    public ViewModelFactory getDefaultFactory() {
        return (ViewModelFactory) defaultFactory.getValue();
    }

    /** The default factory already has the application, so it needs no extras. */
    @Override
    public CreationExtras getDefaultExtras() {
        return CreationExtras.EMPTY;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
    }
}
