package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A board cell's click handler (row, col). A tap on a given cell also steps the shared tap
 * counter, which the board hands to every cell as its flash trigger; every tap reaches onCellClick.
 */
public final class CellClickAction implements Function2 {
    public final boolean isGiven;
    public final Function2 onCellClick;
    public final MutableIntState tapCount;

    public CellClickAction(boolean isGiven, Function2 onCellClick, MutableIntState tapCount) {
        this.isGiven = isGiven;
        this.onCellClick = onCellClick;
        this.tapCount = tapCount;
    }

    @Override
    public Object invoke(Object row, Object col) {
        if (isGiven) {
            tapCount.setIntValue(tapCount.getIntValue() + 1);
        }
        onCellClick.invoke(row, col);
        return Unit.INSTANCE;
    }
}
