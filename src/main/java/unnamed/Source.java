package unnamed;

/** A synchronous byte stream over a byte array, as image decoders read their input. */
public final class Source {
    public final byte[] data;
    public int position;
    public final byte[] oneByte = new byte[1];

    public Source(byte[] data) {
        this.data = data;
    }

    public static Source of(byte[] data) {
        return new Source(data);
    }

    /** Reads up to length bytes into bytes from offset; returns how many, or -1 at the end. */
    public int read(byte[] bytes, int offset, int length) {
        int count = Math.min(length, this.data.length - this.position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(this.data, this.position, bytes, offset, count);
        this.position += count;
        return count;
    }

    /** The bytes not read yet. */
    public byte[] readAll() {
        byte[] rest = java.util.Arrays.copyOfRange(this.data, this.position, this.data.length);
        this.position = this.data.length;
        return rest;
    }
}
