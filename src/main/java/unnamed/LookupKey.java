/*
 * A key whose identity is its separator, tag and name only. Items and weight are carried along but
 * play no part in equals or hashCode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class LookupKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String name;
    public final String tag;

    public LookupKey(ArrayList items, char separator, double weight, String name, String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.tag = tag;
    }

    public static int combineHash(char separator, String tag, String name) {
        // Both strings must be non-null here. Example: separator 'a' (97), tag "b" (98) and name
        // "c" (99) give (98 + 97*31) * 31 + 99 = 96354.
        return name.hashCode() + ((tag.hashCode() + (separator * 31)) * 31);
    }

    public final int hashCode() {
        return combineHash(this.separator, this.tag, this.name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupKey)) {
            return false;
        }
        LookupKey that = (LookupKey) other;
        // Objects.equals accepts a null tag or name.
        return this.separator == that.separator
                && Objects.equals(this.tag, that.tag)
                && Objects.equals(this.name, that.name);
    }
}
