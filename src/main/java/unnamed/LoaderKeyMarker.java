package unnamed;

/** Marks a class as a font loader's cache key. */
public interface LoaderKeyMarker {
}
