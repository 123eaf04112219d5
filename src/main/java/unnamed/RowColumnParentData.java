/*
 * Value holder for a weight and a fill flag, with equality decided field by field. Float.compare
 * treats NaN weights as equal and tells 0.0 apart from -0.0. hashCode combines the same two
 * fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData otherData = (RowColumnParentData) other;
        return Float.compare(this.weight, otherData.weight) == 0 && this.fill == otherData.fill;
    }

    @Override
    public final int hashCode() {
        return HashCodes.combine(Float.hashCode(this.weight) * 31, 961, this.fill);
    }

    @Override
    public final String toString() {
        // The two alignment fields are not stored in this class, so they are always printed as
        // null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=null, flowLayoutData=null)";
    }
}
