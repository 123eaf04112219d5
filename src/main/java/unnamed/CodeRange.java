package unnamed;

/**
 * The range request codes are drawn from: from 2^lowBits (so codes never clash with the small
 * codes apps choose themselves) to Integer.MAX_VALUE.
 */
public final class CodeRange {
    public final int first;
    public final int last;

    public CodeRange(int lowBits) {
        this.first = 1 << lowBits;
        this.last = Integer.MAX_VALUE;
    }
}
