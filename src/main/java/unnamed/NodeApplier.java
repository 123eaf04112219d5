package unnamed;

/**
 * Changes the children of a node: what the composer calls to attach the nodes emitted under a node
 * group to that group's node (the host's tree of layout nodes).
 */
public interface NodeApplier {
    void insert(Object parent, int index, Object node);

    void remove(Object parent, int index, int count);

    void move(Object parent, int from, int to, int count);
}
