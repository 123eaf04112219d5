package unnamed;

/** A uniform variable of a shader, as it appears in expressions; declared once per program. */
public final class Uniform extends Node {
    public Uniform(String name, ShaderDataType type) {
        super(name, type, Priority.DEFAULT);
    }

    @Override
    public String toString() {
        return "Uniform(" + this.name + ")";
    }
}
