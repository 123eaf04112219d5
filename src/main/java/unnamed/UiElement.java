package unnamed;

/** Marker type ComposeHelpers2 (a class of static UI helpers) declares; it has no members. */
public interface UiElement {
}
