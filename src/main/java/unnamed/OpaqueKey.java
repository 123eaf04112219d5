/*
 * String-backed key whose equality, hashing and printing all come from the string; a null key
 * makes hashCode, and equals against another instance, throw NullPointerException.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.appendString(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
