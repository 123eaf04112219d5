package unnamed;

/**
 * The stage's output variable: gl_Position in a vertex shader, the fragment colour in a fragment
 * shader. It is a varying that is never declared.
 */
public final class BuiltinNode extends Varying {
    public static final BuiltinNode OUTPUT = new BuiltinNode();

    private BuiltinNode() {
        super("out", ShaderDataType.Float4);
    }
}
