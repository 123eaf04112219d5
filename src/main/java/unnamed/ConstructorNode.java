package unnamed;

/** A GLSL type constructor such as vec4(pos, 0.0, 1.0); type is also the value's type. */
public final class ConstructorNode extends ExprNode {
    public final ShaderDataType type;
    public final ExprNode[] args;

    public ConstructorNode(ShaderDataType type, ExprNode... args) {
        super(type);
        this.type = type;
        this.args = args;
    }
}
