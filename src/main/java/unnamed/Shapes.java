package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class Shapes {
    /** CircleShape: every corner is half the smaller side (ShapeDefaults.DEFAULT). */
    public static final Shape circle = ShapeDefaults.DEFAULT;

    private Shapes() {
    }

    /** RoundedCornerShape(radius dp): every corner rounded by radius, at most half the smaller side. */
    public static RoundedCornerShape roundedShape(float radius) {
        return ShapeDefaults.roundedShape(radius);
    }
}
