package unnamed;

/**
 * Marker that the Kotlin compiler puts on collections and iterators (kotlin.jvm.internal.markers);
 * it declares nothing.
 */
public interface MappedMarker {
}
