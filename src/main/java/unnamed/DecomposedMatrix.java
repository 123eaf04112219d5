package unnamed;

/** An affine matrix split into translation, column lengths (scales), two rotation angles and a skew. */
public final class DecomposedMatrix {
    public final double translateX;
    public final double translateY;
    public final double scaleX;
    public final double scaleY;
    public final double rotation1;
    public final double rotation2;
    public final double skew;

    public DecomposedMatrix(double translateX, double translateY, double scaleX, double scaleY, double rotation1, double rotation2, double skew) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation1 = rotation1;
        this.rotation2 = rotation2;
        this.skew = skew;
    }
}
