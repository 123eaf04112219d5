/*
 * An EffectHandler that declares no members and no state of its own.
 */
package unnamed;

public final class NoopEffect implements EffectHandler {
}
