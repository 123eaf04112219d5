package unnamed;

/**
 * Something that happened to an interactive component (Compose's Interaction: a press, release,
 * drag or focus change), as an Interactable receives it.
 */
public interface InteractionEvent {
}
