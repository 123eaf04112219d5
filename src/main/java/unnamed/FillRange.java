package unnamed;

/**
 * Bounds for one generator pass: the fraction of cells first revealed is drawn from
 * [lower, upper), and at most limit times the cell count may end up revealed.
 */
public final class FillRange {
    public final double lower;
    public final double upper;
    public final double limit;

    public FillRange(double lower, double upper, double limit) {
        this.lower = lower;
        this.upper = upper;
        this.limit = limit;
    }
}
