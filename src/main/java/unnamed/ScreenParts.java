package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class ScreenParts {
    private ScreenParts() {
    }

    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return modifier.then(new NodeElement("zIndex", new Object[]{zIndex}, ZIndexNode::new, n -> ((ZIndexNode) n).zIndex = zIndex));
    }
}
