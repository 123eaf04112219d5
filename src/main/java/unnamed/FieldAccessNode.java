package unnamed;

/** receiver.fieldName, a swizzle or component read such as color.rgb. */
public final class FieldAccessNode extends ExprNode {
    public final ExprNode receiver;
    public final String fieldName;

    public FieldAccessNode(ExprNode receiver, String fieldName, ShaderDataType type) {
        super(type);
        this.receiver = receiver;
        this.fieldName = fieldName;
    }
}
