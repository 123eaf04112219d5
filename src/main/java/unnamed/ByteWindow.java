package unnamed;

/**
 * A byte ring buffer of 2^bits bytes. offset is the write position (it only grows; offset & mask is
 * the index in buffer); filled bytes wait to be read and limit bytes are free.
 */
public final class ByteWindow {
    public final int capacity;
    public final int mask;
    public final byte[] buffer;
    public int offset;
    public int readPos;
    public int filled;

    public ByteWindow(int bits) {
        this.capacity = 1 << bits;
        this.mask = this.capacity - 1;
        this.buffer = new byte[this.capacity];
    }

    public int getLimit() {
        return this.capacity - this.filled;
    }

    /** Marks count bytes, already put into buffer at the write position, as readable. */
    public void advanceWrite(int count) {
        this.offset += count;
        this.filled += count;
    }

    /** The next byte as 0..255, or -1 when nothing is buffered. */
    public int readByte() {
        if (this.filled <= 0) {
            return -1;
        }
        int value = this.buffer[this.readPos & this.mask] & 0xFF;
        this.readPos++;
        this.filled--;
        return value;
    }

    /** Copies up to length buffered bytes into bytes from offset; returns how many were copied. */
    public int readInto(byte[] bytes, int offset, int length) {
        int count = Math.min(length, this.filled);
        for (int i = 0; i < count; i++) {
            bytes[offset + i] = this.buffer[(this.readPos + i) & this.mask];
        }
        this.readPos += count;
        this.filled -= count;
        return count;
    }
}
