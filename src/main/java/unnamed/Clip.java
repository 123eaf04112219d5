package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class Clip {
    private Clip() {
    }

    /** clip(shape): the content is clipped to the shape's outline. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return GraphicsLayers.clip(modifier, shape);
    }
}
