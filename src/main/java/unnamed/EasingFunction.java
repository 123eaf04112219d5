package unnamed;

/**
 * Maps the fraction of an animation's duration (0 to 1) to the fraction of its value change.
 */
public interface EasingFunction {
    float transform(float fraction);
}
