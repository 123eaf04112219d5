/*
 * Abstract subclass of CompositionProviders adding no members of its own.
 */
package unnamed;

public abstract class DeferredBase extends CompositionProviders {
}
