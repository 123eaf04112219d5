/*
 * Holds a size packed as width in the high 32 bits and height in the low 32, clamps each axis into
 * the limits read from gravity, and records how far the clamped area is shifted to centre the raw
 * size. setSize and setGravity recompute the bounds only when their value changes.
 */
package unnamed;

public abstract class BoundsLayout {
    public int width;
    public int height;
    public long packedSize = Dimensions.pack(0, 0);
    public long gravity = Constraints.DEFAULT;
    public long centerOffset = 0L;

    /**
     * Returns the raw packed width, not the clamped width field.
     */
    public final int getWidth() {
        return (int) (this.packedSize >> 32);
    }

    public abstract Object getContent();

    // clamps the packed size into the constraints and centres it inside the clamped area
    public final void updateBounds() {
        this.width = ComposeHelpers.coerceInInt((int) (this.packedSize >> 32), Constraints.getMinWidth(this.gravity), Constraints.getMaxWidth(this.gravity));
        int height = this.height = ComposeHelpers.coerceInInt((int) (this.packedSize & 0xffffffffL), Constraints.getMinHeight(this.gravity), Constraints.getMaxHeight(this.gravity));
        int width = this.width;
        long packedSize = this.packedSize;
        // Each axis offset is half of clamped minus raw size, so a raw width of 100 clamped to 80
        // gives (80 - 100) / 2 = -10.
        this.centerOffset = Dimensions.pack((width - (int) (packedSize >> 32)) / 2, (height - (int) (packedSize & 0xffffffffL)) / 2);
    }

    public final void setSize(long size) {
        if (IntSize.isSameSize(this.packedSize, size)) {
            return;
        }
        this.packedSize = size;
        updateBounds();
    }

    public final void setGravity(long gravity) {
        if (Constraints.areEqual(this.gravity, gravity)) {
            return;
        }
        this.gravity = gravity;
        updateBounds();
    }

    public abstract void measure(long position, float zIndex, ResultFunction measurePass);
}
