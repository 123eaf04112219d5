package unnamed;

/** A byte range of a file; both start and end are included. */
public final class ReadRange {
    public final long start;
    public final long end;

    public ReadRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
