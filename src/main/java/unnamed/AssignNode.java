/*
 * Holds one assignment statement as two expression nodes: what is assigned to, and the value.
 */
package unnamed;

/** target = value; */
public final class AssignNode extends StatementNode {
    public final ExprNode target;
    public final ExprNode value;

    public AssignNode(ExprNode target, ExprNode value) {
        this.target = target;
        this.value = value;
    }
}
