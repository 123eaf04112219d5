/*
 * Pairs a mutable dirty flag with a ParentHolder built with 24.
 */
package unnamed;

public final class DirtyCache {
    public boolean dirty;
    public final ParentHolder cache = new ParentHolder(24);
}
