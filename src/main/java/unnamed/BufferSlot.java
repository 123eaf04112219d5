package unnamed;

/** One vertex buffer of a draw and the layout of its vertices (korlibs AGVertexData). */
public final class BufferSlot {
    public final VertexLayout layout;
    public final OffsetTracker buffer;

    /** defaults: the caller's Kotlin default-argument mask; nothing else is configurable. */
    public BufferSlot(VertexLayout layout, OffsetTracker buffer, int defaults) {
        this.layout = layout;
        this.buffer = buffer;
    }
}
