package unnamed;

import java.util.LinkedHashSet;

/**
 * What a shader body refers to, collected by walking it once, each in first-use order: vertex
 * attributes, samplers, uniforms, the typed uniforms among them and the blocks those live in, and
 * varyings (the stage output included).
 */
public final class ShaderDeclarations extends ProgramVisitor {
    public final LinkedHashSet attributes = new LinkedHashSet();
    public final LinkedHashSet samplers = new LinkedHashSet();
    public final LinkedHashSet uniforms = new LinkedHashSet();
    public final LinkedHashSet typedUniforms = new LinkedHashSet();
    public final LinkedHashSet uniformBlocks = new LinkedHashSet();
    public final LinkedHashSet varyings = new LinkedHashSet();

    public ShaderDeclarations(StatementNode body) {
        super(null);
        visitStatement(body);
    }

    @Override
    public Object visitUniform(Uniform node) {
        this.uniforms.add(node);
        if (node.typedUniform != null) {
            TypedUniform typed = (TypedUniform) node.typedUniform;
            this.typedUniforms.add(typed);
            this.uniformBlocks.add(typed.type);
        }
        return this.defaultValue;
    }

    @Override
    public Object visitIdentifier(Node node) {
        super.visitIdentifier(node);
        if (node instanceof VertexAttribute) {
            this.attributes.add(node);
        } else if (node instanceof SamplerUniform) {
            this.samplers.add(node);
        } else if (node instanceof Varying) {
            this.varyings.add(node);
        }
        return this.defaultValue;
    }
}
