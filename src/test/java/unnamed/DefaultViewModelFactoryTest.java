package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultViewModelFactoryTest {
    public static class Plain extends ViewModel {
        public Plain() {
        }
    }

    public static class NeedsArgument extends ViewModel {
        public NeedsArgument(int size) {
        }
    }

    @Test
    public void createsByNoArgumentConstructorAndRefusesOthers() {
        DefaultViewModelFactory factory = new DefaultViewModelFactory();
        assertTrue(factory.createViewModelFromKey(ViewModelFactory.classOf(Plain.class), new CreationExtras()) instanceof Plain);
        RuntimeException e = assertThrows(RuntimeException.class, () -> factory.createViewModel(NeedsArgument.class));
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }
}
