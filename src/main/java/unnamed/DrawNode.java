package unnamed;

/** A node of a vector image's tree (Compose's VNode): a path or a group, drawn into a DrawScope. */
public abstract class DrawNode {
    public abstract void draw(DrawScope scope);
}
