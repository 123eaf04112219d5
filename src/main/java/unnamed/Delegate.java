package unnamed;

/** The lookahead side of a coordinator: answers alignment-line queries for the lookahead pass. */
public interface Delegate {
    int getAlignmentLine(AlignmentLine line);
}
