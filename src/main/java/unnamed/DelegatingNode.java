package unnamed;

/**
 * A modifier node that hands its work to delegate nodes: the first is delegate, the others follow
 * through child. Walks over a kind visit the delegates that have it.
 */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
