/*
 * Abstract Node subtype that adds no members, passing name, data type and priority straight to
 * Node.
 */
package unnamed;

public abstract class NamedDeclaration extends Node {

    public NamedDeclaration(String name, ShaderDataType type, Priority priority) {
        super(name, type, priority);
    }
}
