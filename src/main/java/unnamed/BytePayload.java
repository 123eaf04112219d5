package unnamed;

/** Bytes read from a file, kept together with the object they were read for. */
public final class BytePayload {
    public final Object bytes;
    public final Object owner;

    public BytePayload(Object bytes, Object owner) {
        this.bytes = bytes;
        this.owner = owner;
    }

    public static BytePayload of(Object bytes, Object owner) {
        return new BytePayload(bytes, owner);
    }
}
