package unnamed;

/** Padding in pixels around a slice's rectangle: top, right, bottom, left. */
public final class SlicePadding {
    public static final SlicePadding NONE = new SlicePadding(0, 0, 0, 0);

    public final int top;
    public final int right;
    public final int bottom;
    public final int left;

    public SlicePadding(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}
