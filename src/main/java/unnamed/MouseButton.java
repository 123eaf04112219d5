package unnamed;

/** A mouse button (KorGE MouseButton); mask is its bit in a set of held buttons, id the pointer id a touch made by it gets. */
public enum MouseButton {
    PRIMARY(0),
    SECONDARY(1),
    MIDDLE(2),
    NONE(-1);

    public final int id;
    public final int mask;

    MouseButton(int id) {
        this.id = id;
        this.mask = id < 0 ? 0 : 1 << id;
    }
}
