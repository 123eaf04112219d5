package unnamed;

/**
 * An effect that needs no callback (NoopEffect is one); it declares nothing.
 */
public interface EffectHandler {
}
