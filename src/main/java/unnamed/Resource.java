package unnamed;

/**
 * A resource that a ResourceHolder keeps; it declares nothing of its own.
 */
public interface Resource {
}
