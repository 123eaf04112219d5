/*
 * Holds one key/value pair of a persistent map; setValue always throws. Equality and hash use only
 * the key and the value, so the entry equals any Map.Entry whose key and value are equal.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** One key/value pair of a persistent map (table), read-only like the map. */
public final class MapEntry implements Map.Entry {
    /**
     * The table is stored here, but equals, hashCode and toString never read it.
     */
    public final Table table;
    public final Object key;
    public final Object value;

    public MapEntry(Table table, Object key, Object value) {
        this.table = table;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), this.key)
                && Objects.equals(((Map.Entry) other).getValue(), this.value);
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash XOR the value's hash, and a null part counts as 0; for
        // example, 6 and 3 give 5.
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
