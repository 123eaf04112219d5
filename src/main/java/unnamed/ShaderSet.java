package unnamed;

/** The GL handles of one linked program and its two shaders; 0 means none (or already deleted). */
public final class ShaderSet {
    public int vertexShader;
    public int fragmentShader;
    public int program;

    public ShaderSet(int vertexShader, int fragmentShader, int program) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.program = program;
    }
}
