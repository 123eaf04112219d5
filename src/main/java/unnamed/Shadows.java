package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class Shadows {
    private Shadows() {
    }

    /** shadow(elevation dp, shape). */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape) {
        return GraphicsLayers.shadow(modifier, elevation, shape);
    }
}
