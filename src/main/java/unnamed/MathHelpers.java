package unnamed;

/**
 * Static helpers: currentValueOf reads a composition local out of a local map.
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static Object currentValueOf(CompositionData map, ShapeSpec local) {
        return map.get(local);
    }
}
