package unnamed;

/** A uniform variable of a shader; typedUniform is the block member it belongs to. */
public final class Uniform extends Node {
    public final TypedUniform typedUniform;

    public Uniform(String name, ShaderDataType type, TypedUniform typedUniform) {
        super(name, type, Priority.DEFAULT);
        this.typedUniform = typedUniform;
    }

    @Override
    public String toString() {
        return "Uniform(" + this.name + ")";
    }
}
