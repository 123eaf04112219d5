package unnamed;

/**
 * The GLSL type of a shader value. The order fixes ordinal(): Mat3 is 2 and Mat4 is 3, which
 * FontLoadCallback.bindTo relies on. Byte4 is a vertex attribute of four unsigned bytes read as a
 * normalized vec4 (a packed colour).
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
    Float4("vec4"),
    Byte4("vec4");

    public final String glslName;

    ShaderDataType(String glslName) {
        this.glslName = glslName;
    }

    /** Bytes one value takes in a vertex buffer (4 per float, 4 for the packed Byte4). */
    public final int byteSize() {
        switch (this) {
            case Mat2:
                return 16;
            case Mat3:
                return 36;
            case Mat4:
                return 64;
            case Float2:
                return 8;
            case Float3:
                return 12;
            case Float4:
                return 16;
            case Void:
                return 0;
            default:
                return 4;
        }
    }

    public final boolean isMatrix() {
        return this == Mat2 || this == Mat3 || this == Mat4;
    }
}
