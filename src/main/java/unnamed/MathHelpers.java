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

    /** The simple name of a class (KClass.simpleName), null for an anonymous one. */
    public static String nameOf(kotlin.reflect.KClass type) {
        return type.getSimpleName();
    }
}
