package unnamed;

/** A 2D texture uniform of a shader, bound to texture unit index. */
public final class SamplerUniform extends Node {
    public final int index;

    public SamplerUniform(String name, int index) {
        super(name, ShaderDataType.Sampler2D, Priority.DEFAULT);
        this.index = index;
    }

    @Override
    public String toString() {
        return "Sampler(" + this.name + ")";
    }
}
