package unnamed;

/** pointerInput(key, block): the block (a suspend lambda over the node) handles this node's pointer events. */
public final class PointerInputs {
    private PointerInputs() {
    }

    /** A new key or block cancels the running block; the next event starts the new one. */
    public static Modifier pointerInput(Modifier modifier, Object key, Object block) {
        return modifier.then(new NodeElement("pointerInput", new Object[]{key, block}, SuspendPointerInputNode::new, n -> {
            ((SuspendPointerInputNode) n).update(key, block);
        }));
    }
}
