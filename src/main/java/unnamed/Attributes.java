package unnamed;

/** The engine's standard shader inputs and varyings (korlibs DefaultShaders). */
public final class Attributes {
    /** Vertex position in view space, x and y. */
    public static final VertexAttribute POSITION = new VertexAttribute("a_Pos", ShaderDataType.Float2, 0);
    /** Texture coordinates, u and v. */
    public static final VertexAttribute TEX_COORDS = new VertexAttribute("a_Tex", ShaderDataType.Float2, 1);
    /** Vertex colour: RGBA bytes (red first) read as a normalized vec4. */
    public static final VertexAttribute COLOR = new VertexAttribute("a_Col", ShaderDataType.Byte4, 2);
    public static final Varying VARYING_TEX_COORDS = new Varying("v_Tex", ShaderDataType.Float2);
    public static final Varying VARYING_COLOR = new Varying("v_Col", ShaderDataType.Float4);
    /** The texture a textured quad samples. */
    public static final SamplerUniform TEXTURE = new SamplerUniform("u_Tex", 0);

    private Attributes() {
    }
}
