package unnamed;

/** A temporary of a function body, declared at the top of the body that uses it. */
public final class LocalVariable extends Node {
    public LocalVariable(String name, ShaderDataType type) {
        super(name, type, Priority.DEFAULT);
    }
}
