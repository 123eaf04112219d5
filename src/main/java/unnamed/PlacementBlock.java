/*
 * Places a single child inside the padding, at an offset taken from the modifier's start and top
 * padding. It runs once the parent's Placement receiver is passed in.
 */
package unnamed;

import kotlin.Unit;

/**
 * The padding modifier's placement block: the child goes at (start, top) padding, mirrored
 * right-to-left when the modifier is direction-aware (constrainToBounds).
 */
public final class PlacementBlock extends LambdaBase implements ResultFunction {
    public final PaddingLayoutModifier modifier;
    public final BoundsLayout placeable;
    public final MeasureScope scope;
    public final int opcode;

    public PlacementBlock(PaddingLayoutModifier modifier, BoundsLayout placeable, MeasureScope scope, int opcode) {
        super(1);
        this.modifier = modifier;
        this.placeable = placeable;
        this.scope = scope;
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object arg) {
        Placement placement = (Placement) arg;
        // Each padding is rounded to whole pixels by the measure scope.
        int x = this.scope.roundToPx(this.modifier.paddingStart);
        int y = this.scope.roundToPx(this.modifier.paddingTop);
        // In a right-to-left layout placeRelative mirrors x. With a parent 100 wide, a child 60
        // wide and start padding 8, the child lands at x 32.
        if (this.modifier.constrainToBounds) {
            placement.placeRelative(this.placeable, x, y, 0.0f);
        } else {
            placement.place(this.placeable, x, y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
