package unnamed;

/**
 * R8 merged the DrawStyle base class (subclasses: NoOpLayer = Fill, StrokeStyle = Stroke) with
 * unrelated static helpers, which their callers add here.
 */
public class Checks {

    /** A copy of an animation vector. */
    public static AnimationVector copyVector(AnimationVector vector) {
        return vector.copy();
    }

    /** A copy of an animation vector (Kotlin callers). */
    public static AnimationVector copy(AnimationVector vector) {
        return vector.copy();
    }
}
