package unnamed;

/** 2D affine matrices as 4x4 ones. */
public final class MatrixConverter {
    private MatrixConverter() {
    }

    /** x' = a x + c y + tx, y' = b x + d y + ty, with z and w passed through (column-major). */
    public static Values toValues(Matrix2 m) {
        return new Values(
                (float) m.scaleX, (float) m.skewY, 0f, 0f,
                (float) m.skewX, (float) m.scaleY, 0f, 0f,
                0f, 0f, 1f, 0f,
                (float) m.translateX, (float) m.translateY, 0f, 1f);
    }
}
