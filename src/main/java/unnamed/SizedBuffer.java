package unnamed;

/**
 * A small holder the engine uses in several roles, chosen by kind: kind 18 keeps one extra value in
 * value (an object's observer or handle slot); kinds 11 and 12 hand the inflater its bit reader and
 * its output sink (in target); kind 20 is an identity map (korlibs FastIdentityMap) in entries, which
 * value also holds; kind 24 is a window's render lock (a ReentrantLock in value).
 */
public final class SizedBuffer {
    public final int kind;
    public final Object target;
    public Object value;
    public final java.util.IdentityHashMap entries;

    public SizedBuffer(int kind) {
        this(kind, null);
    }

    /** Holds target (kind 0), e.g. a window's reference to itself. */
    public SizedBuffer(Object target) {
        this(0, target);
    }

    public SizedBuffer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.entries = kind == 20 ? new java.util.IdentityHashMap() : null;
        this.value = kind == 24 ? new java.util.concurrent.locks.ReentrantLock() : this.entries;
    }
}
