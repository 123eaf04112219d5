package unnamed;

/**
 * One command of a vector path (Compose's PathNode); the subclasses are the commands.
 * isCurve marks the curve commands, isQuad the quadratic ones. The int constructor is Kotlin's
 * all-defaults form (mask 3: both flags left at false), the one the line commands use.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaultsMask) {
        this.isCurve = false;
        this.isQuad = false;
    }
}
