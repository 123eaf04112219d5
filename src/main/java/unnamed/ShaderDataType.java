package unnamed;

/**
 * The GLSL type of a shader value. The order fixes ordinal(): Mat3 is 2 and Mat4 is 3, which
 * FontLoadCallback.bindTo relies on.
 */
public enum ShaderDataType {
    Void("void"),
    Mat2("mat2"),
    Mat3("mat3"),
    Mat4("mat4"),
    Sampler2D("sampler2D"),
    Float1("float"),
    Float2("vec2"),
    Float3("vec3"),
    Float4("vec4");

    public final String glslName;

    ShaderDataType(String glslName) {
        this.glslName = glslName;
    }

    public final boolean isMatrix() {
        return this == Mat2 || this == Mat3 || this == Mat4;
    }
}
