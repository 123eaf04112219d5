package unnamed;

/** A direct native-order buffer read and written as ints (korlibs Int32Buffer); index i is bytes 4i..4i+3. */
public final class IntArrayBuffer extends TextBuffer {
    public IntArrayBuffer(int count) {
        super(count * 4, true);
    }

    public final int get(int index) {
        return getInt(index);
    }

    public final void set(int index, int value) {
        this.bytes.putInt(this.offset + index * 4, value);
    }
}
