package unnamed;

/** An immutable byte string (okio ByteString): its length and the byte at an index. */
public final class ByteSequence {
    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return this.data.length;
    }

    public byte byteAt(int index) {
        return this.data[index];
    }
}
