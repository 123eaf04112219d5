package unnamed;

/** What a touch event did to one pointer (KorGE Touch.Status): added it, kept it, or removed it. */
public enum TouchStatus {
    ADD,
    KEEP,
    REMOVE
}
