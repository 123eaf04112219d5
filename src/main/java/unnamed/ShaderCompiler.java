package unnamed;

/** Makes the shader stages of a program from their bodies. */
public final class ShaderCompiler {
    private ShaderCompiler() {
    }

    public static ShaderSource compileVertex(StatementNode body) {
        return new ShaderSource(ShaderType.VERTEX, body);
    }

    public static ShaderSource compileFragment(StatementNode body) {
        return new ShaderSource(ShaderType.FRAGMENT, body);
    }
}
