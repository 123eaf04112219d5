package unnamed;

/** A velocity in px per second, packed like Offset (x's float bits high, y's low). */
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long a, long b) {
        return Offsets.of(Offset.getX(a) + Offset.getX(b), Offset.getY(a) + Offset.getY(b));
    }

    public static long minus(long a, long b) {
        return Offsets.of(Offset.getX(a) - Offset.getX(b), Offset.getY(a) - Offset.getY(b));
    }
}
