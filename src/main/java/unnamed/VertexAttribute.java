package unnamed;

/** A per-vertex input of the vertex shader, bound at the given attribute location. */
public final class VertexAttribute extends Node {
    public final int location;

    public VertexAttribute(String name, ShaderDataType type, int location) {
        super(name, type, Priority.DEFAULT);
        this.location = location;
    }

    @Override
    public String toString() {
        return "Attribute(" + this.name + ")";
    }
}
