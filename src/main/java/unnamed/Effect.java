package unnamed;

/**
 * A behaviour that a modifier node takes on (Compose's DelegatableNode): implementers are
 * ModifierNodes, and code holding an Effect reaches the node chain through that node.
 */
public interface Effect {
}
