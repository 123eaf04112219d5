package unnamed;

/** A text shadow: packed colour, packed offset (Offsets.of) and blur radius in px; NONE casts none. */
public final class ShadowValue {
    public static final ShadowValue NONE = new ShadowValue(Color3.TRANSPARENT, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
