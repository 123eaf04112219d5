package unnamed;

/** A span of ints from start to end, as a range tracker keeps it (0..0 is the empty span). */
public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
