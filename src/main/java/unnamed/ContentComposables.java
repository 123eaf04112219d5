package unnamed;

/**
 * Static helpers that R8 merged into one class. Each group of members is a separate concern; add
 * members here as their callers need them.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    // ---- constraints (packed longs, see Constraints)

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return Constraints.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return Constraints.constrainHeight(constraints, height);
    }

    public static long offsetConstraints(int horizontal, int vertical, long constraints) {
        return Constraints.offset(horizontal, vertical, constraints);
    }
}
