package unnamed;

/**
 * A snapshot-observed object: reads are reported to the current snapshot's read observer and
 * writes recorded as modified, and it remembers by whom it was read (reader kinds: 1 composition,
 * 2 state observers (layout and draw), 4 snapshotFlow).
 */
public interface StateObject {
    boolean isReadIn(int readerKind);

    void recordReadIn(int readerKind);
}
