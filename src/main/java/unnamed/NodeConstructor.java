package unnamed;

/**
 * Makes a new node for the composer to emit (composer.createNode).
 */
public interface NodeConstructor extends DisposableEffectCallback {
}
