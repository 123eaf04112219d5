package unnamed;

/**
 * A uniform variable of a shader, as it appears in expressions; declared once per program. A
 * uniform that lives in a uniform block knows its TypedUniform (typedUniform), else that is null.
 */
public final class Uniform extends Node {
    public final NamedDeclaration typedUniform;

    public Uniform(String name, ShaderDataType type) {
        this(name, type, null);
    }

    public Uniform(String name, ShaderDataType type, NamedDeclaration typedUniform) {
        super(name, type, Priority.DEFAULT);
        this.typedUniform = typedUniform;
    }

    @Override
    public String toString() {
        return "Uniform(" + this.name + ")";
    }
}
