package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The touch-slop callback of the horizontal (axis 0) and vertical (axis 1) drag detectors: consumes
 * the change that crossed the slop and keeps the movement beyond it in box.
 */
public final class SlopHandler implements Function2 {
    public final Ref.FloatRef box;
    public final int axis;

    public SlopHandler(Ref.FloatRef box, int axis) {
        this.box = box;
        this.axis = axis;
    }

    @Override
    public Object invoke(Object change, Object overSlop) {
        ((PointerChange) change).consume();
        this.box.element = (Float) overSlop;
        return Unit.INSTANCE;
    }
}
