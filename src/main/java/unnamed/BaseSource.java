/*
 * Abstract subtype of CompositionProviders that declares no members of its own.
 */
package unnamed;

public abstract class BaseSource extends CompositionProviders {
}
