package unnamed;

import android.app.Application;
import java.lang.reflect.Constructor;

/**
 * Creates view models for an application (androidx.lifecycle AndroidViewModelFactory): a class
 * with a public (Application) constructor gets the application, any other is made by its
 * no-argument constructor.
 */
public final class AppViewModelFactory extends DefaultViewModelFactory {
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel createViewModel(Class modelClass) {
        Constructor constructor;
        try {
            constructor = modelClass.getConstructor(Application.class);
        } catch (NoSuchMethodException e) {
            return super.createViewModel(modelClass);
        }
        try {
            return (ViewModel) constructor.newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
