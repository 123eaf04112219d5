/*
 * Abstract base extending CompositionProviders that adds no members of its own.
 */
package unnamed;

public abstract class LayoutBase extends CompositionProviders {}
