package unnamed;

/**
 * Declares no members; everything comes from BaseEventType.
 */
public final class EventTypeKey extends BaseEventType {
}
