/*
 * An abstract CompositionProviders subtype with no members of its own.
 */
package unnamed;

public abstract class BaseShader extends CompositionProviders {}
