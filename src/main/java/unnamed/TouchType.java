package unnamed;

/** What a touch event reports (KorGE TouchEvent.Type): a pointer went down, lifted, or moved; also the event's dispatch key. */
public enum TouchType implements EventType {
    START,
    END,
    MOVE
}
