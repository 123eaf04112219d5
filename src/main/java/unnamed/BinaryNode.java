package unnamed;

/**
 * left operator right. A matrix times a non-matrix yields the right operand's type (mat4 * vec4 is
 * a vec4); otherwise the left operand's type.
 */
public final class BinaryNode extends ExprNode {
    public final ExprNode left;
    public final String operator;
    public final ExprNode right;

    public BinaryNode(ExprNode left, String operator, ExprNode right) {
        super(left.dataType.isMatrix() && !right.dataType.isMatrix() ? right.dataType : left.dataType);
        this.left = left;
        this.operator = operator;
        this.right = right;
    }
}
