/*
 * Holds the six arguments of one NumberGrid call so invoke can repeat that call with any Composer
 * it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one call to InsetsController.NumberGrid with the captured arguments, against
 * whichever Composer it is given.
 */
public final class ContentLambda implements Function2 {
    public final int $count;
    public final float $itemSpacing;
    public final float $itemWidth;
    public final Modifier $shape;
    public final boolean $orientation;
    public final ResultFunction $itemsContent;

    public ContentLambda(int i, float f, float f2, Modifier modifier, boolean z, ResultFunction resultFunction, int i2) {
        this.$count = i;
        this.$itemSpacing = f;
        this.$itemWidth = f2;
        this.$shape = modifier;
        this.$orientation = z;
        this.$itemsContent = resultFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; the cast and getClass call below throw on any
        // other type or on null, and its value is not otherwise read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed bits are always computed from 1, whatever the caller passed, before
        // forwarding the captured arguments.
        int changed = ChangedFlags.changedBits(1);
        InsetsController.NumberGrid(this.$count, this.$itemSpacing, this.$itemWidth, this.$shape, this.$orientation, this.$itemsContent, composer, changed);
        return Unit.INSTANCE;
    }
}
