package unnamed;

/** A named shader variable (uniform, attribute, varying, local or builtin) used as an expression. */
public abstract class Node extends ExprNode {
    public final String name;
    public final Priority precision;

    public Node(String name, ShaderDataType type, Priority precision) {
        super(type);
        this.name = name;
        this.precision = precision;
    }
}
