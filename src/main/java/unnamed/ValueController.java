package unnamed;

/**
 * An animation created on demand for a transition (a deferred animation): frameSource is the
 * transition whose segments drive it, stateHolder the data of the animation once created.
 */
public final class ValueController {
    public final ComposerScope frameSource;
    public final ComposerScope scope;
    public final Request typeConverter;
    public final String label;
    public final MutableState2 stateHolder = StateSupport.mutableStateOf(null);

    public ValueController(ComposerScope transition, Request typeConverter, String label) {
        this.frameSource = transition;
        this.scope = transition;
        this.typeConverter = typeConverter;
        this.label = label;
    }
}
