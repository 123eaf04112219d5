/*
 * Describes a rectangle of a texture frame as four texture-coordinate corners plus pixel sizes,
 * all computed once in the constructor from the frame size, the rect and an orientation code. The
 * orientation swaps the reported width and height for quarter turns and reorders which rect corner
 * feeds each output corner. subSlice builds new slices relative to this one, and equality and
 * hashing use only the five constructor inputs.
 */
package unnamed;

public final class RectSlice implements Slice {
    public final float u0;
    public final float v0;
    public final float u1;
    public final float v1;
    public final float u2;
    public final float v2;
    public final float u3;
    public final float v3;
    public final int width;
    public final int height;
    public final int logicalWidth;
    public final int logicalHeight;
    public final TextureInfo frame;
    public final PixelRect rect;
    public final int orientation;
    public final SlicePadding padding;
    public final String label;

    public RectSlice(final TextureInfo frame, final PixelRect rect, final int orientation, final SlicePadding padding, final String label) {
        super();
        this.frame = frame;
        this.rect = rect;
        this.orientation = orientation;
        this.padding = padding;
        this.label = label;
        final int textureWidth = this.frame.size().width;
        final int textureHeight = this.frame.size().height;
        final int rectWidth = this.rect.width;
        final int rectHeight = this.rect.height;
        // When Rotation.isQuarterTurn holds, rect width and height trade places: a 30x10 rect
        // reports width 10 and height 30.
        this.width = (Rotation.isQuarterTurn(orientation) ? rectHeight : rectWidth);
        this.height = (Rotation.isQuarterTurn(orientation) ? rectWidth : rectHeight);
        this.logicalWidth = this.width;
        this.logicalHeight = this.height;
        // Coordinates are rect edges divided by frame size: x=64 and width 32 in a 256-wide frame
        // give leftU 0.25 and rightU 0.375. Float division means a zero frame size yields infinite
        // or NaN values, not an exception.
        final float leftU = this.rect.x / (float)textureWidth;
        final float rightU = (this.rect.x + rectWidth) / (float)textureWidth;
        final float topV = this.rect.y / (float)textureHeight;
        final float bottomV = (this.rect.y + rectHeight) / (float)textureHeight;
        // Unrotated corners in the order (left, top), (right, top), (right, bottom), (left,
        // bottom).
        final RectCoords normal = new RectCoords(leftU, topV, rightU, topV, rightU, bottomV, leftU, bottomV);
        // Orientation goes through coerceInInt with bounds 0 and 3 before indexing the table. Each
        // of the four entries selects, through transformX and transformY, the corner written to
        // u0/v0 through u3/v3.
        final int[] order = Rotation.TRANSFORMS[ComposeHelpers.coerceInInt(orientation, 0, 3)];
        this.u0 = StateFactory.transformX(normal, order[0]);
        this.v0 = StateFactory.transformY(normal, order[0]);
        this.u1 = StateFactory.transformX(normal, order[1]);
        this.v1 = StateFactory.transformY(normal, order[1]);
        this.u2 = StateFactory.transformX(normal, order[2]);
        this.v2 = StateFactory.transformY(normal, order[2]);
        this.u3 = StateFactory.transformX(normal, order[3]);
        this.v3 = StateFactory.transformY(normal, order[3]);
    }

    public RectSlice(final TextureSource source, final PixelRect rect) {
        // No rotation, no padding and a null label.
        this(source, rect, Rotation.ROTATE_0_CODE, SlicePadding.NONE, null);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getLogicalWidth() {
        return this.logicalWidth;
    }

    @Override
    public int getLogicalHeight() {
        return this.logicalHeight;
    }

    @Override
    public TextureInfo getFrame() {
        return this.frame;
    }

    @Override
    public float getU0() {
        return this.u0;
    }

    @Override
    public float getV0() {
        return this.v0;
    }

    @Override
    public float getU1() {
        return this.u1;
    }

    @Override
    public float getV1() {
        return this.v1;
    }

    @Override
    public float getU2() {
        return this.u2;
    }

    @Override
    public float getV2() {
        return this.v2;
    }

    @Override
    public float getU3() {
        return this.u3;
    }

    @Override
    public float getV3() {
        return this.v3;
    }

    @Override
    public void recycle() {
        // Only a null check on padding happens here.
        this.padding.getClass();
    }

    @Override
    public void recycleAll() {
        this.padding.getClass();
    }

    public RectSlice subSlice(final int x, final int y, final int width, final int height, final int orientation) {
        final int srcWidth = this.rect.width;
        final int srcHeight = this.rect.height;
        // Each value is clamped separately to the unrotated rect size, ignoring this slice's
        // orientation.
        final int x2 = ComposeHelpers.coerceInInt(x, 0, srcWidth);
        final int width2 = ComposeHelpers.coerceInInt(width, 0, srcWidth);
        final int y2 = ComposeHelpers.coerceInInt(y, 0, srcHeight);
        final int height2 = ComposeHelpers.coerceInInt(height, 0, srcHeight);
        // Width reduces to width2 - x2 and height to height2 - y2, so width and height act as end
        // positions: x=10 and width=30 give a 20-pixel-wide rect starting 10 pixels into this
        // slice.
        final PixelRect sub = new PixelRect(x2 + this.rect.x, y2 + this.rect.y, this.rect.x + width2 - (x2 + this.rect.x), this.rect.y + height2 - (y2 + this.rect.y));
        // Frame, padding and label are inherited; orientation comes from the argument, not from
        // this slice.
        return new RectSlice(this.frame, sub, orientation, this.padding, this.label);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RectSlice)) {
            return false;
        }
        final RectSlice rectSlice = (RectSlice)o;
        // Only the constructor inputs are compared; the derived sizes and coordinates are not.
        if (!ObjectUtils.areEqual(this.frame, rectSlice.frame)) {
            return false;
        }
        if (!ObjectUtils.areEqual((Object)this.rect, (Object)rectSlice.rect)) {
            return false;
        }
        if (this.orientation != rectSlice.orientation) {
            return false;
        }
        if (!ObjectUtils.areEqual((Object)this.padding, (Object)rectSlice.padding)) {
            return false;
        }
        if (!ObjectUtils.areEqual((Object)this.label, (Object)rectSlice.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.frame.hashCode() * 31;
        result = (this.rect.hashCode() + result) * 31;
        result = HashCodes.combine(this.orientation, result, 31);
        result = (this.padding.hashCode() + result) * 31;
        // A null label adds 0, matching the null-tolerant label comparison in equals.
        return result + ((this.label != null) ? this.label.hashCode() : 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder().append("RectSlice(").append(this.label).append(":").append(this.rect);
        // Output reads RectSlice(label:rect), with :rotation appended for any code other than
        // Rotation.ROTATE_0_CODE; a null label prints as null.
        if (this.orientation != Rotation.ROTATE_0_CODE) {
            sb.append(":").append(new Rotation(this.orientation));
        }
        sb.append(")");
        return sb.toString();
    }
}
