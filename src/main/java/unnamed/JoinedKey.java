/*
 * Pairs an Integer with any object as a value key, where equals compares both parts and hashCode
 * mixes them. left must be non-null, as both dereference it.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        return this.left.equals(joinedKey.left) && ObjectUtils.areEqual(this.right, joinedKey.right);
    }

    @Override
    public int hashCode() {
        int hashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // Enums hash by ordinal and null by 0, so left 2 with an enum of ordinal 3 gives 2*31+3 =
        // 65.
        int ordinal = obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0;
        return hashCode + ordinal;
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
