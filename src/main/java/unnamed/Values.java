package unnamed;

/**
 * A 4x4 float matrix stored column-major: row r, column c at data[c * 4 + r]. The no-argument form
 * is the identity; the 16-argument form takes the values column by column.
 */
public final class Values {
    /** Source index of each float a uniform write takes, in std140 order: column by column. */
    public static final int[] INDEX_MAP = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    public static final int[] INDICES = INDEX_MAP;

    public final float[] data;

    public Values() {
        this(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f);
    }

    public Values(float... columnMajor) {
        this.data = new float[16];
        System.arraycopy(columnMajor, 0, this.data, 0, 16);
    }

    public final float get(int row, int column) {
        return this.data[column * 4 + row];
    }

    public final float m00() { return get(0, 0); }
    public final float m01() { return get(0, 1); }
    public final float m02() { return get(0, 2); }
    public final float m03() { return get(0, 3); }
    public final float m10() { return get(1, 0); }
    public final float m11() { return get(1, 1); }
    public final float m12() { return get(1, 2); }
    public final float m13() { return get(1, 3); }
    public final float m20() { return get(2, 0); }
    public final float m21() { return get(2, 1); }
    public final float m22() { return get(2, 2); }
    public final float m23() { return get(2, 3); }
    public final float m30() { return get(3, 0); }
    public final float m31() { return get(3, 1); }
    public final float m32() { return get(3, 2); }
    public final float m33() { return get(3, 3); }
}
