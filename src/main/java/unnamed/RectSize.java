package unnamed;

/** A width and height in double precision. */
public final class RectSize {
    public final double width;
    public final double height;

    public RectSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
