package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer in native order, heap or direct, seen from offset for length bytes. Multi-byte
 * values are read at byte positions relative to offset.
 */
public class TextBuffer {
    public final ByteBuffer bytes;
    public final int offset;
    public final int length;
    public final int remaining;

    public TextBuffer(int size, boolean direct) {
        this.bytes = (direct ? ByteBuffer.allocateDirect(size) : ByteBuffer.allocate(size)).order(ByteOrder.nativeOrder());
        this.offset = 0;
        this.length = size;
        this.remaining = size;
    }

    /** A native-order view of bytes [start, end) of this buffer, positioned at its start. */
    public final ByteBuffer slice(int start, int end) {
        ByteBuffer view = this.bytes.duplicate();
        view.limit(this.offset + end);
        view.position(this.offset + start);
        return view.slice().order(ByteOrder.nativeOrder());
    }

    /** Writes value at byte position byteIndex. */
    public final void putShort(int byteIndex, short value) {
        this.bytes.putShort(this.offset + byteIndex, value);
    }

    /** The int at int index (byte position index * 4). */
    public final int getInt(int index) {
        return this.bytes.getInt(this.offset + index * 4);
    }
}
