package unnamed;

/**
 * The receiver of a MeasureResult's placement block: places measured children at integer
 * offsets (packed x in the high 32 bits, y in the low 32) within the parent. placeRelative
 * mirrors x in a right-to-left layout.
 */
public final class Placement {
    public final int parentWidth;
    public final TextDirection layoutDirection;

    public Placement(int parentWidth, TextDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public void place(BoundsLayout placeable, int x, int y, float zIndex) {
        long p = placeable.centerOffset;
        placeable.measure(Dimensions.pack(x + (int) (p >> 32), y + (int) p), zIndex, null);
    }

    public void placeRelative(BoundsLayout placeable, int x, int y, float zIndex) {
        if (this.layoutDirection == TextDirection.Rtl) {
            x = this.parentWidth - placeable.width - x;
        }
        place(placeable, x, y, zIndex);
    }

    public void placeWithLayer(BoundsLayout placeable, int x, int y, float zIndex, ResultFunction layerBlock) {
        long p = placeable.centerOffset;
        placeable.measure(Dimensions.pack(x + (int) (p >> 32), y + (int) p), zIndex, layerBlock);
    }

    /**
     * Called before a placeable is placed by hand with placeAt. Only lookahead layouts record
     * anything here, and this runtime has none.
     */
    public static void begin(Placement scope, BoundsLayout placeable) {
        scope.getClass();
    }

    /** placeRelative with Kotlin-default arguments: bit 4 of mask defaults zIndex to 0. */
    public static void placeChild(Placement scope, BoundsLayout placeable, int x, int y, float zIndex, int mask) {
        scope.placeRelative(placeable, x, y, (mask & 4) != 0 ? 0.0f : zIndex);
    }
}
