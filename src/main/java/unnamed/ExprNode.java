package unnamed;

/** A shader expression; every expression has the GLSL type of the value it yields. */
public abstract class ExprNode implements ShaderElement {
    public final ShaderDataType dataType;

    public ExprNode(ShaderDataType dataType) {
        this.dataType = dataType;
    }

    public final ShaderDataType getDataType() {
        return this.dataType;
    }
}
