package unnamed;

/** An angle in radians; angles of equal value are equal (CursorType keys its resize cursors by angle). */
public final class Angle {
    public final double radians;

    public Angle(double radians) {
        this.radians = radians;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Angle && Double.compare(this.radians, ((Angle) other).radians) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.radians);
    }

    @Override
    public String toString() {
        return this.radians + " rad";
    }
}
