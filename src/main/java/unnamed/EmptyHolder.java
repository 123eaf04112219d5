package unnamed;

/**
 * Declares no members; everything comes from BaseNode.
 */
public final class EmptyHolder extends BaseNode {
}
