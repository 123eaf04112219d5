package unnamed;

/**
 * An animation spec that ends (tween, spring, snap); transitions and enter/exit take these.
 */
public interface AnimationValue extends Transformer {
}
