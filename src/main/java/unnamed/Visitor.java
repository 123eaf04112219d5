package unnamed;

/** Walks a shader tree: expressions give a value, statements are visited for their effect. */
public interface Visitor {
    Object visit(ExprNode node);

    void visitStatement(StatementNode node);
}
