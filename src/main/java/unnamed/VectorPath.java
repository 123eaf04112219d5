package unnamed;

/** A path as verbs and their coordinates, x and y in turn (korlibs VectorPath). */
public final class VectorPath {
    public final PathVerbs verbs;
    public final ReadOnlyDoubleList coords;

    public VectorPath(PathVerbs verbs, ReadOnlyDoubleList coords) {
        this.verbs = verbs;
        this.coords = coords;
    }
}
