/*
 * Pairs a base texture with slice coordinates and derives a pixel width and height from them once,
 * at construction. All coordinate getters delegate to the wrapped coords, and release and recycle
 * do nothing. Equality and hashing use only base and coords.
 */
package unnamed;

public final class SliceCoords implements SizedSliceCoords {

    public final int width;

    public final int height;

    public final TextureInfo base;

    public final SliceCorners coords;

    public final int flippedWidth;
    public final int flippedHeight;

    public SliceCoords(SizedSliceBase base, SizedSliceCoords coords) {
        // Both arguments are null-checked up front; a null throws NullPointerException before any
        // field is set.
        base.getClass();
        coords.getClass();
        this.base = base;
        this.coords = coords;
        Size size = base.size;
        int baseWidth = size.width;
        int baseHeight = size.height;
        float anchorX = coords.getCenterX();
        float anchorY = coords.getMidY();
        // Width is the distance from (getCenterX, getMidY) to (getEndX, getCenterY), narrowed to
        // float and then scaled by the base width and truncated. A distance of 0.5 on a 200-wide
        // base gives 100.
        this.width = (int) ((double) (float) Math.hypot(anchorX - coords.getEndX(), anchorY - coords.getCenterY()) * baseWidth);
        anchorX = coords.getCenterX();
        anchorY = coords.getMidY();
        // Height measures from the same anchor to (getStartX, getEndY), scaled by the base height
        // and truncated.
        this.height = (int) ((double) (float) Math.hypot(anchorX - coords.getStartX(), anchorY - coords.getEndY()) * baseHeight);
        // The flipped sizes always equal the unflipped ones.
        this.flippedWidth = this.width;
        this.flippedHeight = this.height;
    }

    @Override
    public final float getStartX() {
        return this.coords.getStartX();
    }

    @Override
    public final float getStartY() {
        return this.coords.getStartY();
    }

    @Override
    public final float getEndX() {
        return this.coords.getEndX();
    }

    @Override
    public final float getEndY() {
        return this.coords.getEndY();
    }

    @Override
    public final float getCenterX() {
        return this.coords.getCenterX();
    }

    @Override
    public final float getCenterY() {
        return this.coords.getCenterY();
    }

    @Override
    public final float getMidX() {
        return this.coords.getMidX();
    }

    @Override
    public final float getMidY() {
        return this.coords.getMidY();
    }

    /**
     * release and recycle are no-ops; this object frees nothing.
     */
    @Override
    public final void release() {
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getFlippedWidth() {
        return this.flippedWidth;
    }

    @Override
    public final int getFlippedHeight() {
        return this.flippedHeight;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final TextureInfo getBase() {
        return this.base;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof SliceCoords)) {
            return false;
        } else {
            SliceCoords other = (SliceCoords)o;
            // width and height are not compared; equal base and coords decide equality.
            if(!ObjectUtils.areEqual(this.base, other.base)) {
                return false;
            } else if(!ObjectUtils.areEqual(this.coords, other.coords)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.base.hashCode();
        result = result * 31 + this.coords.hashCode();
        // 961 is 31 * 31, and the last term adds the fixed Boolean.hashCode(false), so the hash
        // depends only on base and coords, matching equals.
        result = result * 961 + Boolean.hashCode(false);
        return result;
    }

    @Override
    public final String toString() {
        return "SliceCoordsImpl(base=" + this.base + ", coords=" + this.coords + ", name=null, flippedWidthHeight=false)";
    }

}
