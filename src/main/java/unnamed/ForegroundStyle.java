package unnamed;

/** The colour text is drawn in (packed, see Color3); equal when the colours are equal. */
public final class ForegroundStyle {
    /** No colour given: the style it is merged onto decides. */
    public static final ForegroundStyle UNSPECIFIED = new ForegroundStyle(Color3.UNSPECIFIED);

    public final long color;

    public ForegroundStyle(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForegroundStyle && ((ForegroundStyle) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
