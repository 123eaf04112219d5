package unnamed;

/** Bit-field and byte-order helpers on ints. */
public final class BitOps {
    /** The count bits of value starting at bit offset, as an unsigned number. */
    public static int extract(int value, int offset, int count) {
        return (value >>> offset) & ((1 << count) - 1);
    }

    /** value with its count bits at offset replaced by the low bits of bits. */
    public static int insert(int value, int bits, int offset, int count) {
        int fieldMask = ((1 << count) - 1) << offset;
        return (value & ~fieldMask) | ((bits << offset) & fieldMask);
    }

    /** value with bit index set or cleared. */
    public static int withBit(int value, int index, boolean set) {
        return set ? value | (1 << index) : value & ~(1 << index);
    }

    /** The big-endian 32-bit int at bytes[offset..offset+3]. */
    public static int readIntBE(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) << 24 | (bytes[offset + 1] & 0xFF) << 16
            | (bytes[offset + 2] & 0xFF) << 8 | (bytes[offset + 3] & 0xFF);
    }
}
