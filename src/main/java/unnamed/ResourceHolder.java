/*
 * Holds a single Resource in a final field set at construction.
 */
package unnamed;

public final class ResourceHolder {
  public final Resource inner;

  public ResourceHolder(final Resource inner) {
    this.inner = inner;
  }
}
