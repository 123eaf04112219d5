/*
 * Keeps a growable byte store for an array of elements laid out by a UniformBlock, each taking the
 * block's aligned size. The store starts with room for one element. ensureCapacity replaces it
 * with a larger copy and points the view's textState at the new store, so the view and this object
 * keep using the same storage.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UniformBlockBuffer {
    public TextBuffer storage;
    public final FontLoadCallback view;
    public final UniformBlock layout;
    public final OffsetTracker offsets = new OffsetTracker();
    public final int elementSize;

    public UniformBlockBuffer(UniformBlock underlying) {
        this.layout = underlying;
        ((Number) ((LazyValue) underlying.layout.lazySize).getValue()).intValue();
        this.elementSize = underlying.getAlignedSize();
        underlying.uniforms.size();
        // The initial store is exactly one element long.
        TextBuffer initialStorage = new TextBuffer(this.elementSize, false);
        this.storage = initialStorage;
        this.view = new FontLoadCallback(underlying, initialStorage, -1);
        int alignedSize = underlying.getAlignedSize();
        Checks.checkSize(alignedSize);
        ByteBuffer byteBufferUnsafeNioBuffer = ByteBuffer.wrap(new byte[alignedSize]).order(ByteOrder.nativeOrder());
        byteBufferUnsafeNioBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        byteBufferUnsafeNioBuffer.duplicate().order(ByteOrder.BIG_ENDIAN);
        byteBufferUnsafeNioBuffer.position();
        byteBufferUnsafeNioBuffer.limit();
        byteBufferUnsafeNioBuffer.position();
    }

    /**
     * Grows once index reaches the last slot, so one spare element always stays at the end. For
     * example, with elementSize 16 and a 16-byte store there is one slot: index 0 is at least 0,
     * so the store grows to max(1, 6) = 6 slots, or 96 bytes. The old 16 bytes are copied to the
     * front.
     */
    public final void ensureCapacity(int index) {
        if (index >= (this.storage.length / this.elementSize) - 1) {
            int iMax = Math.max(index + 1, (index + 2) * 3);
            TextBuffer oldStorage = this.storage;
            int newLength = this.elementSize * iMax;
            TextBuffer newStorage = new TextBuffer(newLength, false);
            ArrayCopy.copy(oldStorage, 0, newStorage, 0, Math.min(oldStorage.length, newLength));
            this.storage = newStorage;
            // Keeps the view pointing at the new store rather than the discarded one.
            this.view.textState = newStorage;
        }
    }

    @Override
    public final String toString() {
        return "UniformBlockBuffer(" + this.layout + ')';
    }
}
