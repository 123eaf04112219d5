package unnamed;

/**
 * The easing curves the specs use; standardEasing (fast out, slow in) is tween's default.
 */
public abstract class Easings {
    public static final EasingFunction standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final EasingFunction linearOutSlowIn = new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final EasingFunction fastOutLinearIn = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final EasingFunction linear = fraction -> fraction;
    /** Quadratic ease in and out: slow at both ends, half way at 0.5. */
    public static final EasingFunction EASE_IN_OUT_QUAD = fraction -> fraction < 0.5f
            ? 2.0f * fraction * fraction
            : 1.0f - (-2.0f * fraction + 2.0f) * (-2.0f * fraction + 2.0f) / 2.0f;
}
