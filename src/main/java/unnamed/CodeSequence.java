package unnamed;

/**
 * Draws the next candidate request code: uniformly from the range, from the source. kind is the
 * constructor tag the caller passes.
 */
public final class CodeSequence {
    public final RequestCodeSource source;
    public final CodeRange range;
    public final int kind;

    public CodeSequence(RequestCodeSource source, CodeRange range, int kind) {
        this.source = source;
        this.range = range;
        this.kind = kind;
    }

    public int next() {
        return source.random.nextInt(range.last - range.first + 1) + range.first;
    }
}
