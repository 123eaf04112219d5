/*
 * Stores snapshot ids as bits; plus and minus copy the bits and leave the receiver unchanged.
 */
package unnamed;

import java.util.BitSet;

/**
 * An immutable set of snapshot ids.
 */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new BitSet());

    private final BitSet bits;

    private IdSet(BitSet bits) {
        this.bits = bits;
    }

    public boolean get(int id) {
        // Negative ids are reported absent, because BitSet.get would throw for them.
        return id >= 0 && bits.get(id);
    }

    public IdSet plus(int id) {
        // If the id is already present, returning this avoids a copy.
        if (get(id)) {
            return this;
        }
        BitSet copy = (BitSet) bits.clone();
        copy.set(id);
        return new IdSet(copy);
    }

    public IdSet minus(int id) {
        if (!get(id)) {
            return this;
        }
        BitSet copy = (BitSet) bits.clone();
        copy.clear(id);
        return new IdSet(copy);
    }
}
