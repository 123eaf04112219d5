/*
 * Turns a shader syntax tree into GLSL source text for one shader type. Expression visits return
 * their text as a string that the parent nests into its own text; statement visits instead write
 * whole lines to the IndentWriter, with if blocks pushing an indent marker and unindenting after
 * the body. Each uniform met while visiting is recorded in the uniforms set in first-seen order.
 * The GlslConfig chooses between compatibility and modern spellings for texture calls and for the
 * fragment output variable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class GlslEmitter extends ProgramVisitor {
    public final ShaderType type;
    public final GlslConfig output;
    /**
     * Insertion-ordered set: a uniform used several times appears once, at its first position, as
     * judged by its equals.
     */
    public final LinkedHashSet uniforms = new LinkedHashSet();
    public final IndentWriter writer = new IndentWriter();

    public GlslEmitter(ShaderType type, GlslConfig output) {
        super("");
        this.type = type;
        this.output = output;
    }

    @Override
    public Object visitBinary(BinaryNode node) {
        // Each binary expression gets its own parentheses, so the tree's grouping survives without
        // a precedence table; a + b * c with the product nested gives (a + (b * c)).
        return "(" + visit(node.left) + " " + node.operator + " " + visit(node.right) + ")";
    }

    @Override
    public Object visitFloat(FloatLiteralExpr node) {
        String str = String.valueOf(node.value);
        // Text without a dot gets .0 appended so GLSL reads it as a float, e.g. 2 becomes 2.0;
        // text that already has a dot, exponent forms included, is kept as it is.
        return StringsKt.contains(str, '.', false) ? str : str.concat(".0");
    }

    @Override
    public Object visitCall(CallNode node) {
        String name = node.name;
        // Outside compatibility mode the name texture2D is rewritten to texture; every other
        // function name is emitted unchanged.
        if (!this.output.compatibility && ObjectUtils.areEqual(name, "texture2D")) {
            name = "texture";
        }

        ArgFormatter transform = new ArgFormatter(this, 1);
        return name + "(" + ListUtils.joinToString(node.args, ", ", null, null, transform, 30) + ")";
    }

    @Override
    public Object visitFieldAccess(FieldAccessNode node) {
        return visit(node.receiver) + "." + node.fieldName;
    }

    @Override
    public Object visitConstructor(ConstructorNode node) {
        String typeName = StringUtils.glslTypeName(node.type);
        ExprNode[] args = node.args;
        ArgFormatter transform = new ArgFormatter(this, 0);
        StringBuilder builder = new StringBuilder();
        ArraysKt.joinTo(args, builder, ", ", "", "", -1, "...", transform);
        return typeName + "(" + builder.toString() + ")";
    }

    @Override
    public Object visitUniform(Uniform node) {
        // The uniform is recorded for declaration. Its text in the expression is its name.
        this.uniforms.add(node);
        return node.name;
    }

    @Override
    public Object visitIdentifier(Node node) {
        // The base visit runs for every identifier, builtin or not, before the output name is
        // chosen.
        super.visitIdentifier(node);
        if (node instanceof BuiltinNode) {
            // Builtin output variable: position for the first shader type, fragment colour for the second.
            switch (this.type.ordinal()) {
                case 0:
                    return "gl_Position";
                case 1:
                    return this.output.isModernOutput() ? GlslConfig.FRAG_COLOR_VARIABLE : GlslConfig.GL_FRAG_COLOR;
                default:
                    CoroutineLog.unreachable();
                    return null;
            }
        } else {
            return node.name;
        }
    }

    @Override
    public void visitIf(IfNode node) {
        StringBuilder condition = new StringBuilder("if (");
        condition.append(visit(node.condition));
        condition.append(")");
        String header = condition.toString();
        String headerWithBrace = header.length() == 0 ? "{" : header.concat(" {");
        IndentWriter writer = this.writer;
        writer.writeLine(headerWithBrace);
        ArrayList lines = writer.lines;
        // The marker is pushed after the header line so only the body is indented; unindent sits
        // in finally so the indent level is restored even if visiting the body throws.
        lines.add(IndentMarker.INDENT);
        try {
            visitStatement(node.thenBlock);
        } finally {
            writer.unindent();
        }
        writer.writeLine("}");

        // The else part is written only when present, as its own else { line after the closing
        // brace of the then block, with the same indent handling.
        if (node.elseBlock != null) {
            writer.writeLine("else {");
            lines.add(IndentMarker.INDENT);
            try {
                BlockNode elseBlock = node.elseBlock;
                visitStatement(elseBlock);
            } finally {
                writer.unindent();
            }
            writer.writeLine("}");
        }
    }

    @Override
    public void visitAssign(AssignNode node) {
        // An assignment becomes one line, target then value, each rendered by the expression
        // visits and ended with a semicolon.
        String line = visit(node.target) + " = " + visit(node.value) + ";";
        writer.writeLine(line);
    }

    @Override
    public void visitBlock(BlockNode node) {
        for (StatementNode stmt : (List<StatementNode>) node.statements) {
            visitStatement(stmt);
        }
    }

    @Override
    public Object result() {
        return (String) this.defaultValue;
    }

    @Override
    public void visitDiscard() {
        writer.writeLine("discard;");
    }
}
