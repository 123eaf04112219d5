package unnamed;

/** A native-order buffer read and written as floats (korlibs Float32Buffer); index i is bytes 4i..4i+3. */
public final class FloatStorage extends TextBuffer {
    public FloatStorage(int count, boolean direct) {
        super(count * 4, direct);
    }

    public final float get(int index) {
        return this.bytes.getFloat(this.offset + index * 4);
    }
}
