package unnamed;

import java.util.ArrayList;

/**
 * Builds a shader body statement by statement (korlibs Program.Builder); build gives the body as
 * one block. vec4 makes the vec4(...) constructor expression.
 */
public abstract class ExprBuilder {
    public final ArrayList statements = new ArrayList();

    /** target = value; */
    public final void assign(ExprNode target, ExprNode value) {
        this.statements.add(new AssignNode(target, value));
    }

    public final BlockNode build() {
        return new BlockNode(this.statements);
    }

    public static ExprNode vec4(ExprNode... args) {
        return new ConstructorNode(ShaderDataType.Float4, args);
    }
}
