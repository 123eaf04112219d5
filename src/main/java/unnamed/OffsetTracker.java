package unnamed;

/**
 * A GPU-side buffer's contents as last uploaded: a copy of the bytes and a version that changes
 * with every upload, so a renderer can tell when to send it to the device again.
 */
public final class OffsetTracker {
    public byte[] contents = new byte[0];
    public int version;

    /** Uploads the first byteCount bytes of source. */
    public final void advance(int byteCount, TextBuffer source) {
        byte[] copy = new byte[byteCount];
        source.slice(0, byteCount).get(copy);
        this.contents = copy;
        this.version++;
    }
}
