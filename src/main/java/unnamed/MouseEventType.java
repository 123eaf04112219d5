package unnamed;

/** Kinds of mouse event (KorGE MouseEvent.Type), in the order the input listeners switch on; also the event's dispatch key. */
public enum MouseEventType implements EventType {
    MOVE,
    DRAG,
    UP,
    DOWN,
    CLICK,
    ENTER,
    EXIT,
    SCROLL
}
