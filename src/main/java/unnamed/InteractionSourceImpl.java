package unnamed;

/**
 * MutableInteractionSource: what a clickable reports of its touches. pressed is true while a
 * press is held (collectIsPressedAsState reads it).
 */
public final class InteractionSourceImpl {
    public final MutableState2<Boolean> pressed = StateSupport.mutableStateOf(false);
}
