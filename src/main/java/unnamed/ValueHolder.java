package unnamed;

/** A mutable reference to one value (Kotlin's Ref.ObjectRef). */
public final class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
