package unnamed;

/** An event whose type is fixed when it is made (BaseNodeHolder). */
public interface NodeAccess {
    EventType getNode();
}
