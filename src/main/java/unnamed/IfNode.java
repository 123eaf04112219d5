package unnamed;

/** if (condition) { thenBlock } else { elseBlock }; elseBlock may be null. */
public final class IfNode extends StatementNode {
    public final ExprNode condition;
    public final BlockNode thenBlock;
    public final BlockNode elseBlock;

    public IfNode(ExprNode condition, BlockNode thenBlock, BlockNode elseBlock) {
        this.condition = condition;
        this.thenBlock = thenBlock;
        this.elseBlock = elseBlock;
    }
}
