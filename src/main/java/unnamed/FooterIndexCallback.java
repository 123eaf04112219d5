package unnamed;

import kotlin.Unit;

/** Stores the chosen grid size (an Integer) in the card's int state. */
public final class FooterIndexCallback implements ResultFunction {
    public final MutableIntState state;
    public final int kind;

    public FooterIndexCallback(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setIntValue((Integer) value);
        return Unit.INSTANCE;
    }
}
