package unnamed;

import kotlin.Unit;

/** Writes a Boolean state: kind 4 sets it false (BACK from help), 5 flips it (the new-game card). */
public final class StateToggleAction implements DisposableEffectCallback {
    public final MutableState2 state;
    public final int kind;

    public StateToggleAction(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind == 4 ? Boolean.FALSE : !(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
