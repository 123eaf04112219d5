package unnamed;

/**
 * Extra values handed to a ViewModelFactory when it creates a view model (androidx.lifecycle
 * CreationExtras). The default factory ignores them.
 */
public class CreationExtras {
    public static final CreationExtras EMPTY = new CreationExtras();
}
