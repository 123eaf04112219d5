package unnamed;

import java.util.ArrayList;

/**
 * Writes the GLSL text of one shader stage for a GL context's configuration: the header
 * (version, precision, declarations of attributes, samplers, uniforms or uniform blocks, and
 * varyings) and the main function (MultiActionLambda kind 1).
 */
public final class GlslGenerator {
    public static final GeneratorDefaults defaults = new GeneratorDefaults();

    public final ShaderType shaderType;
    public final GlslConfig config;

    public GlslGenerator(ShaderType shaderType, GlslConfig config) {
        this.shaderType = shaderType;
        this.config = config;
    }

    /** The precision qualifier with a trailing space, or "" for the default precision. */
    public final String precisionPrefix(Priority precision) {
        switch (precision) {
            case LOW:
                return "lowp ";
            case MEDIUM:
                return "mediump ";
            case HIGH:
                return "highp ";
            default:
                return "";
        }
    }

    public final String generate(ShaderSource shader) {
        ShaderDeclarations declarations = new ShaderDeclarations(shader.body);
        ArrayList functions = new ArrayList();
        functions.add(new FuncDecl(ShaderDataType.Void, shader.body));
        IndentWriter writer = new IndentWriter();
        new MultiActionLambda(this, declarations, functions, 1).invoke(writer);
        return writer.toString();
    }
}
