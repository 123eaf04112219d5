package unnamed;

/** A start time in seconds, turned into a duration by TaskSupplier case 13. */
public final class Holder2 {
    public final double start;

    public Holder2(double start) {
        this.start = start;
    }
}
