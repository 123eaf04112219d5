package unnamed;

/** discard; drops the current fragment. */
public final class DiscardNode extends StatementNode {
    public static final DiscardNode INSTANCE = new DiscardNode();

    private DiscardNode() {
    }
}
