package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A growable byte queue (okio Buffer): bytes, big-endian ints and UTF-8 text are written at the
 * end; reads take from the front. size is the number of bytes held.
 */
public final class Buffer2 {
    public long size;
    private byte[] data = new byte[64];
    private int head;

    public Buffer2 writeByte(int b) {
        ensure(1);
        this.data[this.head + (int) this.size++] = (byte) b;
        return this;
    }

    public Buffer2 writeInt(int value) {
        writeByte(value >>> 24);
        writeByte(value >>> 16);
        writeByte(value >>> 8);
        return writeByte(value);
    }

    /** Writes the UTF-8 bytes of text's chars from begin up to end. */
    public Buffer2 writeRange(int begin, int end, String text) {
        byte[] bytes = text.substring(begin, end).getBytes(StandardCharsets.UTF_8);
        ensure(bytes.length);
        System.arraycopy(bytes, 0, this.data, this.head + (int) this.size, bytes.length);
        this.size += bytes.length;
        return this;
    }

    /** Moves up to byteCount bytes into sink; -1 when this buffer is empty. */
    public long read(Buffer2 sink, long byteCount) {
        if (this.size == 0) {
            return -1L;
        }
        int count = (int) Math.min(byteCount, this.size);
        sink.ensure(count);
        System.arraycopy(this.data, this.head, sink.data, sink.head + (int) sink.size, count);
        sink.size += count;
        skip(count);
        return count;
    }

    /** The first byteCount bytes, which stay in the buffer. */
    public ByteSequence snapshot(int byteCount) {
        byte[] bytes = new byte[byteCount];
        System.arraycopy(this.data, this.head, bytes, 0, byteCount);
        return new ByteSequence(bytes);
    }

    public byte[] readBytes(long byteCount) {
        byte[] bytes = new byte[(int) byteCount];
        System.arraycopy(this.data, this.head, bytes, 0, bytes.length);
        skip(byteCount);
        return bytes;
    }

    public void skip(long byteCount) {
        this.head += (int) byteCount;
        this.size -= byteCount;
    }

    /** Moves the bytes held to the start of the storage, so the space read frees is reused. */
    public void compact() {
        System.arraycopy(this.data, this.head, this.data, 0, (int) this.size);
        this.head = 0;
    }

    private void ensure(int extra) {
        if (this.head + this.size + extra > this.data.length) {
            compact();
            if (this.size + extra > this.data.length) {
                byte[] grown = new byte[Math.max(this.data.length * 2, (int) this.size + extra)];
                System.arraycopy(this.data, 0, grown, 0, (int) this.size);
                this.data = grown;
            }
        }
    }
}
