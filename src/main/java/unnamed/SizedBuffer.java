package unnamed;

/**
 * A small holder the engine uses in several roles, chosen by kind: kind 18 keeps one extra value in
 * value (an object's observer or handle slot); kinds 11 and 12 hand the inflater its bit reader and
 * its output sink (in target); kind 20 is an identity map (korlibs FastIdentityMap) in entries, which
 * value also holds.
 */
public final class SizedBuffer {
    public final int kind;
    public final Object target;
    public Object value;
    public final java.util.IdentityHashMap entries;

    public SizedBuffer(int kind) {
        this(kind, null);
    }

    public SizedBuffer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.entries = kind == 20 ? new java.util.IdentityHashMap() : null;
        this.value = this.entries;
    }
}
