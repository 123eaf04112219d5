/*
 * Callback that stores its argument, or a value derived from it, in a MutableState2 and returns
 * Unit. The mode decides how the argument is cast and what gets stored.
 */
package unnamed;

import android.text.Selection;
import kotlin.Unit;

public final class StateValueSetter implements ResultFunction {
    public final int mode;
    public final MutableState2 state;

    public StateValueSetter(MutableState2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 6:
                Selection selection = (Selection) obj;
                // getClass() serves as a null check, so a null argument throws before the state is
                // changed.
                selection.getClass();
                this.state.setValue(selection);
                return Unit.INSTANCE;
            case 5:
                LayerScope layerScope = (LayerScope) obj;
                layerScope.getClass();
                // Sets alpha to 0 when the state's GameState has won set and to 1 otherwise; this
                // mode reads the state but never writes it.
                layerScope.setAlpha(((GameState) this.state.getValue()).won ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            // Modes 3 and 4 and the default case all store a Difficulty in the same way.
            case 4:
                Difficulty difficulty = (Difficulty) obj;
                difficulty.getClass();
                this.state.setValue(difficulty);
                return Unit.INSTANCE;
            case 3:
                Difficulty difficulty2 = (Difficulty) obj;
                difficulty2.getClass();
                this.state.setValue(difficulty2);
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                // booleanValue() makes a null argument throw; the boxed value is what gets stored.
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                return Unit.INSTANCE;
            case 0:
                // The argument is cast and then ignored, so this mode always stores TRUE.
                NodeWrapper layoutEvent = (NodeWrapper) obj;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Difficulty difficulty3 = (Difficulty) obj;
                difficulty3.getClass();
                this.state.setValue(difficulty3);
                return Unit.INSTANCE;
        }
    }
}
