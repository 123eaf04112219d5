package unnamed;

/** A pooled slot holding one object reference; the pool clears value when the slot is returned. */
public final class ReferenceSlot {
    public Object value;
}
