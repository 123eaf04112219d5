/*
 * Checks two view-model factories. The default factory builds a model only through a no-argument
 * constructor, and wraps the reflective failure in a RuntimeException. The application factory
 * hands its Application to a model whose constructor takes one, and it still builds plain models.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultViewModelFactoryTest {
    /**
     * A model with a public no-argument constructor, which both factories can build.
     */
    public static class Plain extends ViewModel {
        public Plain() {
        }
    }

    /**
     * A model whose only constructor takes an int, so the default factory has no constructor it
     * can use.
     */
    public static class NeedsArgument extends ViewModel {
        public NeedsArgument(int size) {
        }
    }

    /**
     * A model that keeps the Application it was built with, so the test can check which instance
     * the factory passed.
     */
    public static class ForApplication extends ViewModel {
        public final Application application;

        public ForApplication(Application application) {
            this.application = application;
        }
    }

    @Test
    public void createsByNoArgumentConstructorAndRefusesOthers() {
        DefaultViewModelFactory factory = new DefaultViewModelFactory();
        assertTrue(factory.createViewModelFromKey(ViewModelFactory.classOf(Plain.class), new CreationExtras()) instanceof Plain);
        // The test expects the reflective NoSuchMethodException to arrive as the cause of the
        // RuntimeException, not to be thrown bare.
        RuntimeException e = assertThrows(RuntimeException.class, () -> factory.createViewModel(NeedsArgument.class));
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }

    @Test
    public void applicationFactoryHandsTheApplicationToModelsThatTakeIt() {
        Application app = RuntimeEnvironment.getApplication();
        ViewModelFactory factory = new AppViewModelFactory(app);
        // The extras are empty here, so the Application the model gets can only come from the
        // factory's own field.
        ForApplication model = (ForApplication) factory.createViewModelFromKey(ViewModelFactory.classOf(ForApplication.class), CreationExtras.EMPTY);
        assertSame(app, model.application);
        assertTrue(factory.createViewModel(Plain.class) instanceof Plain);
    }
}
