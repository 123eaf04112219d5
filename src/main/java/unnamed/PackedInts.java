package unnamed;

/** An int array read as a sequence; when signed, each value passes through NumberUtils.mapValue. */
public final class PackedInts {
    public final int[] values;
    public final boolean signed;

    public PackedInts(int[] values, boolean signed) {
        this.values = values;
        this.signed = signed;
    }

    public int size() {
        return this.values.length;
    }
}
