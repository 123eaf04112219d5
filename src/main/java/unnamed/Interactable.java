/*
 * Effect that takes InteractionEvents through onEvent; onReset is optional and does nothing by
 * default.
 */
package unnamed;

public interface Interactable extends Effect {
    void onEvent(InteractionEvent event);
    default void onReset() {}
}
