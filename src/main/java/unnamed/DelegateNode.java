package unnamed;

/** The inner coordinator's lookahead delegate: alignment lines come from its last measure result. */
public final class DelegateNode implements Delegate {
    public final NodeWrapper coordinator;

    public DelegateNode(NodeWrapper coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public int getAlignmentLine(AlignmentLine line) {
        MeasureResult result = this.coordinator.measureResult;
        Object value = result == null ? null : result.getAlignmentLines().get(line);
        return value != null ? ((Integer) value).intValue() : Integer.MIN_VALUE;
    }
}
