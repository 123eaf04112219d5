package unnamed;

/**
 * A modifier node that receives pointer events that hit its layout node. Events arrive in each
 * pass (0 initial, 1 main, 2 final) with positions local to the node; bounds is its packed size.
 */
public interface PointerInputNode {
    void onPointerEvent(PointerEvent event, int pass, long bounds);

    void onCancelPointerInput();

    default void onViewConfigurationChange() {
    }
}
