package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class Shapes {
    private Shapes() {
    }

    /** RoundedCornerShape(radius dp): every corner rounded by radius, at most half the smaller side. */
    public static NodeFactory roundedShape(float radius) {
        return new RoundedShape(radius);
    }
}
