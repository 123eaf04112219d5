package unnamed;

/**
 * An abstract subtype of TreeNode that adds no members.
 */
public abstract class BaseNode implements EventType {
}
