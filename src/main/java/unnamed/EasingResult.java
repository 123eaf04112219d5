package unnamed;

/**
 * A vector-bound spec that ends (not infinite).
 */
public interface EasingResult extends DelayPolicy {
}
