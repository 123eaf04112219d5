package unnamed;

/** The verb codes of a vector path: the first count of types (codes as in PathRenderer.drawPath). */
public final class PathVerbs {
    public int[] types;
    public int count;

    public PathVerbs(int[] types, int count) {
        this.types = types;
        this.count = count;
    }
}
