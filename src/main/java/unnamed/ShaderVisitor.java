/*
 * Visitor with a single operation that visits one ShaderElement.
 */
package unnamed;

public interface ShaderVisitor extends Visitor {
    void visit(ShaderElement element);
}
