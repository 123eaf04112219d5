/*
 * Feeds each element of the Object[] held in slot 0 of the execution context into the sink, in
 * array order, and names input 0 "nodes".
 */
package unnamed;

public final class NodesOperation extends Operation {

    public static final NodesOperation INSTANCE = new NodesOperation(0, 1, 1);

    @Override // unnamed.Operation
    public final void execute(final ExecutionContext instance, final Sink sink, ExecutionState executionState, Listener listener) {
        // The cast throws if slot 0 holds anything other than an Object[], and an empty array adds
        // nothing to the sink.
        for (final Object obj : (Object[]) instance.getObject(0)) {
            sink.add(obj);
        }
    }

    @Override // unnamed.Operation
    public final String nodesName(int index) {
        return index == 0 ? "nodes" : super.nodesName(index);
    }

    public NodesOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
