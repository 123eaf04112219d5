package unnamed;

/** The sentinel node at the end of every chain, owned by the inner coordinator. */
public final class TailModifierNode extends ModifierNode {
    public int flags;
    public NodeWrapper owner;

    @Override
    public String toString() {
        return "<tail>";
    }
}
