package unnamed;

/**
 * A modifier made by composing (composed {}): factory(Modifier, composer, changed) gives the
 * modifier it stands for. Checks.materializeModifier replaces it before the chain reaches a node.
 */
public final class ComposedModifier implements ModifierElement {
    public final ContentRenderer factory;

    public ComposedModifier(ContentRenderer factory) {
        this.factory = factory;
    }

    @Override
    public ModifierNode create() {
        throw new IllegalStateException("A composed modifier must be materialized before it is set on a node");
    }

    @Override
    public void update(ModifierNode node) {
        throw new IllegalStateException("A composed modifier must be materialized before it is set on a node");
    }
}
