package unnamed;

/**
 * Base of the program's view models (androidx.lifecycle ViewModel): the type a ViewModelFactory
 * creates and a view-model store keeps per owner.
 */
public abstract class ViewModel {

    /** Called when the owner's store drops the model; a model releases what it holds here. */
    public void onCleared() {
    }
}
