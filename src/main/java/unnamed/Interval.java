package unnamed;

/** Two numbers, start and end (the pair of per-axis ratios Point.project gives). */
public final class Interval {
    public final double start;
    public final double end;

    public Interval(double start, double end) {
        this.start = start;
        this.end = end;
    }
}
