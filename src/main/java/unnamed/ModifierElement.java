package unnamed;

/**
 * A modifier element that makes a ModifierNode for a LayoutNode's chain. When the chain is set
 * again, an element of the same class at the same position updates the existing node instead
 * (equal elements leave it alone).
 */
public interface ModifierElement extends Modifier {
    ModifierNode create();

    void update(ModifierNode node);

    /** Elements of the same kind at the same chain position share a node (update instead of create). */
    default Object nodeKind() {
        return getClass();
    }
}
