package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class Shapes {
    /** CircleShape: the radius is capped at half the smaller side, so an unbounded one gives a circle. */
    public static final NodeFactory circle = new RoundedShape(Float.POSITIVE_INFINITY);

    private Shapes() {
    }

    /** RoundedCornerShape(radius dp): every corner rounded by radius, at most half the smaller side. */
    public static NodeFactory roundedShape(float radius) {
        return new RoundedShape(radius);
    }
}
