package unnamed;

/** A press interaction: its start, or the release or cancel that ends it. */
public interface PressEvent extends UserInteraction {
}
