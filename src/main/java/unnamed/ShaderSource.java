package unnamed;

import java.util.LinkedHashSet;

/**
 * One shader stage of a program (korlibs Shader): its body and what the body refers to. Every
 * shader gets a new id. uniforms holds every uniform, attributes the typed uniforms of uniform
 * blocks, buffers the vertex attributes.
 */
public final class ShaderSource {
    private static int lastId;

    public final int id;
    public final ShaderType type;
    public final StatementNode body;
    public final LinkedHashSet uniforms;
    public final LinkedHashSet attributes;
    public final LinkedHashSet samplers;
    public final LinkedHashSet buffers;

    public ShaderSource(ShaderType type, StatementNode body) {
        synchronized (ShaderSource.class) {
            this.id = ++lastId;
        }
        this.type = type;
        this.body = body;
        ShaderDeclarations declarations = new ShaderDeclarations(body);
        this.uniforms = declarations.uniforms;
        this.attributes = declarations.typedUniforms;
        this.samplers = declarations.samplers;
        this.buffers = declarations.attributes;
    }

    @Override
    public final String toString() {
        return "Shader(type=" + this.type + ", id=" + this.id + ")";
    }
}
