package unnamed;

/**
 * Two mutable ints. As the GL record of a vertex array object (StateFactory case 0) first is the
 * GL name and second the version it was built for, both -1 until created.
 */
public final class IntPair {
    public int first;
    public int second;
}
