package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The per-move callback of horizontalDrag (axis 0) and verticalDrag (axis 1): passes the change and
 * its movement along the axis to onDrag, then consumes the change.
 */
public final class AxisDragCallback implements Function1 {
    public final Function2 onDrag;
    public final int axis;

    public AxisDragCallback(Function2 onDrag, int axis) {
        this.onDrag = onDrag;
        this.axis = axis;
    }

    @Override
    public Object invoke(Object p1) {
        PointerChange change = (PointerChange) p1;
        long move = change.positionChange();
        this.onDrag.invoke(change, this.axis == 0 ? Offset.getX(move) : Offset.getY(move));
        change.consume();
        return Unit.INSTANCE;
    }
}
