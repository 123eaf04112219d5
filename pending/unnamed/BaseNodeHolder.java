package unnamed;

/**
 * Holds one TreeNode, fixed at construction, and returns it through getNode.
 */
public abstract class BaseNodeHolder extends CodeVisitor implements NodeAccess {
    public final TreeNode node;

    public BaseNodeHolder(TreeNode node) {
        this.node = node;
    }

    @Override
    public final TreeNode getNode() {
        return this.node;
    }
}
