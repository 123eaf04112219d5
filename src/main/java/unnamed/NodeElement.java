package unnamed;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A ModifierElement given by a kind tag, its parameters (compared for equality), a node factory
 * and an apply step that writes the parameters into a node (on create and on update).
 */
public final class NodeElement implements ModifierElement {
    public final String kind;
    public final Object[] params;
    public final Supplier<ModifierNode> factory;
    public final Consumer<ModifierNode> apply;

    public NodeElement(String kind, Object[] params, Supplier<ModifierNode> factory, Consumer<ModifierNode> apply) {
        this.kind = kind;
        this.params = params;
        this.factory = factory;
        this.apply = apply;
    }

    @Override
    public ModifierNode create() {
        ModifierNode node = this.factory.get();
        this.apply.accept(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        this.apply.accept(node);
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasurements();
        }
    }

    @Override
    public Object nodeKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeElement && ((NodeElement) other).kind.equals(this.kind)
                && Arrays.equals(((NodeElement) other).params, this.params);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + Arrays.hashCode(this.params);
    }

    @Override
    public String toString() {
        return this.kind + Arrays.toString(this.params);
    }
}
