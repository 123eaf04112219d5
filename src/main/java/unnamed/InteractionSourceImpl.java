package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * MutableInteractionSource: what a clickable reports of its touches. pressed is true while a
 * press is held (collectIsPressedAsState reads it).
 */
public final class InteractionSourceImpl {
    public final MutableState2<Boolean> pressed = StateSupport.mutableStateOf(false);

    /** Every interaction reported, in order; a collector 16 behind loses the oldest. */
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    private final ArrayList<PressStart> presses = new ArrayList<>();

    /**
     * Reports an interaction: pressed stays true while some press has had no release or cancel,
     * and the interactions collectors get it.
     */
    public void tryEmit(UserInteraction interaction) {
        if (interaction instanceof PressStart) {
            this.presses.add((PressStart) interaction);
        } else if (interaction instanceof PressRelease) {
            this.presses.remove(((PressRelease) interaction).press);
        } else if (interaction instanceof PressCancel) {
            this.presses.remove(((PressCancel) interaction).press);
        }
        this.pressed.setValue(!this.presses.isEmpty());
        this.interactions.tryEmit(interaction);
    }
}
