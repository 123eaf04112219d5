package unnamed;

/**
 * A mutable reference to one object (value). A regex match keeps its Matcher in value and the
 * text it searched in source.
 */
public final class ObjectHolder {
    public Object value;
    public final Object source;

    public ObjectHolder(Object value, Object source) {
        this.value = value;
        this.source = source;
    }
}
