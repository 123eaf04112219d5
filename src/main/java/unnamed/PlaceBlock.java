package unnamed;

import kotlin.Unit;

/** A placement block that places one placeable at the origin, mirrored right-to-left. */
public final class PlaceBlock extends LambdaBase implements ResultFunction {
    public final BoundsLayout placeable;
    public final int opcode;

    public PlaceBlock(BoundsLayout placeable, int opcode) {
        super(1);
        this.placeable = placeable;
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object placement) {
        ((Placement) placement).placeRelative(this.placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
