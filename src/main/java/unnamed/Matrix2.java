/*
 * Immutable six-value 2D affine transform. mapX and mapY compute x' = scaleX·x + skewX·y +
 * translateX and y' = skewY·x + scaleY·y + translateY, and every operation returns a new Matrix2.
 * A NaN scaleX marks a matrix that invert treats as identity and that multiply skips, returning
 * the other operand.
 */
package unnamed;

public final class Matrix2 {
    public static final Matrix2 IDENTITY = new Matrix2(1.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public final double scaleX;
    public final double skewY;
    public final double skewX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    public Matrix2(double scaleX, double skewY, double skewX, double scaleY, double translateX, double translateY) {
        this.scaleX = scaleX;
        this.skewY = skewY;
        this.skewX = skewX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public final Matrix2 invert() {
        double scaleX = this.scaleX;
        if (Double.isNaN(scaleX)) {
            return IDENTITY;
        }
        double scaleY = this.scaleY;
        // The locals swap the names of the two skew fields; the determinant is scaleX·scaleY minus
        // the product of the skews either way.
        double skewX = this.skewY;
        double skewY = this.skewX;
        double sx = this.translateX;
        double sy = this.translateY;
        double determinant = scaleX * scaleY - skewX * skewY;
        if (determinant == 0.0) {
            // A singular matrix keeps only the negated translation, with a zero linear part.
            return new Matrix2(0.0, 0.0, 0.0, 0.0, -sx, -sy);
        }
        // Example: scaleX 2, scaleY 4 and translation (10, 20) give det 8, scales 0.5 and 0.25 and
        // translation (-5, -5), which maps (10, 20) back to the origin.
        double detInv = 1.0 / determinant;
        double ri0c0 = scaleX * detInv;
        double ri0c1 = scaleY * detInv;
        double ri1c0 = -detInv * skewX;
        double ri1c1 = -detInv * skewY;
        double ri2c0 = (-ri0c1 * sx) - (ri1c1 * sy);
        double ri2c1 = (-ri1c0 * sx) - (ri0c0 * sy);
        return new Matrix2(ri0c1, ri1c0, ri1c1, ri0c0, ri2c0, ri2c1);
    }

    public final Matrix2 scale(double sx, double sy) {
        // Scales the x column by sx and the y column by sy and leaves the translation unchanged,
        // so the scale acts before this transform.
        return new Matrix2(this.scaleX * sx, this.skewY * sx, this.skewX * sy, this.scaleY * sy, this.translateX, this.translateY);
    }

    public final Matrix2 translate(double sx, double sy) {
        // The translation moves by this transform's linear part applied to (sx, sy); with scaleX
        // 2, translate(3, 0) adds 6 to translateX.
        return new Matrix2(this.scaleX, this.skewY, this.skewX, this.scaleY, (this.scaleX * sx) + (this.skewX * sy) + this.translateX, (this.skewY * sx) + (this.scaleY * sy) + this.translateY);
    }

    /**
     * The result applies this first and lhs second. Example: this translates by (5, 0) and lhs
     * scales x by 2; the result has scaleX 2 and translateX 10, so (1, 0) goes to 12, just as (1 +
     * 5)·2. A null lhs throws through getClass().
     */
    public final Matrix2 multiply(Matrix2 lhs) {
        lhs.getClass();
        double lScaleX = lhs.scaleX;
        if (Double.isNaN(this.scaleX)) {
            return lhs;
        } else if (Double.isNaN(lScaleX)) {
            return this;
        } else {
            double lSkewY = lhs.skewX;
            double rSkewY = this.skewY;
            double lSkewX = lhs.skewY;
            double lScaleY = lhs.scaleY;
            double rSkewX = this.skewX;
            double rScaleY = this.scaleY;
            double rTranslateX = this.translateX;
            double rTranslateY = this.translateY;
            return new Matrix2((this.scaleX * lScaleX) + (rSkewY * lSkewY), (rSkewY * lScaleY) + (this.scaleX * lSkewX), (rScaleY * lSkewY) + (rSkewX * lScaleX), (lScaleY * rScaleY) + (lSkewX * rSkewX), (lSkewY * rTranslateY) + (lScaleX * rTranslateX) + lhs.translateX, (lScaleY * rTranslateY) + (rTranslateX * lSkewX) + lhs.translateY);
        }
    }

    public final DecomposedMatrix decompose() {
        double scaleX = this.scaleX;
        double skewY = this.skewY;
        double scaleY = this.skewX;
        double skewX = this.scaleY;
        double sx = this.translateX;
        double sy = this.translateY;
        // rotation1 comes from the y column and rotation2 from the x column. When their sum is
        // within about 0.001 radians of zero, or its magnitude is that close to 2π, the angle
        // moves into skew and both rotations become zero; otherwise skew is 0. Example: a 90°
        // rotation (skewY 1, skewX -1) gives rotations -π/2 and π/2, so the result has skew π/2,
        // zero rotations and scales 1 and 1.
        double rotation1 = -Math.atan2(-scaleY, skewX);
        double rotation2 = Math.atan2(skewY, scaleX);
        double absoluteAngle = Math.abs(rotation1 + rotation2);
        double skew;
        if (!(absoluteAngle < 0.0010000000474974513)) {
            double piEpsilon = absoluteAngle - 6.283185307179586;
            if (!(Math.abs(piEpsilon) < 0.0010000000474974513)) {
                skew = 0.0;
                return new DecomposedMatrix(sx, sy, Math.hypot(scaleX, skewY), Math.hypot(scaleY, skewX), rotation1, rotation2, skew);
            }
        }
        skew = rotation2;
        rotation1 = 0.0;
        rotation2 = 0.0;
        return new DecomposedMatrix(sx, sy, Math.hypot(scaleX, skewY), Math.hypot(scaleY, skewX), rotation1, rotation2, skew);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Matrix2)) return false;
        Matrix2 matrix2 = (Matrix2) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
        // Double.hashCode values used in hashCode.
        if (Double.compare(this.scaleX, matrix2.scaleX) != 0) return false;
        if (Double.compare(this.skewY, matrix2.skewY) != 0) return false;
        if (Double.compare(this.skewX, matrix2.skewX) != 0) return false;
        if (Double.compare(this.scaleY, matrix2.scaleY) != 0) return false;
        if (Double.compare(this.translateX, matrix2.translateX) != 0) return false;
        return Double.compare(this.translateY, matrix2.translateY) == 0;
    }

    public final double mapX(double x, double y) {
        return (this.scaleX * x) + (this.skewX * y) + this.translateX;
    }

    public final double mapY(double x, double y) {
        return (this.skewY * x) + (this.scaleY * y) + this.translateY;
    }

    public final int hashCode() {
        return Double.hashCode(this.translateY) + CommonOps.combineHash(this.translateX, CommonOps.combineHash(this.scaleY, CommonOps.combineHash(this.skewX, CommonOps.combineHash(this.skewY, Double.hashCode(this.scaleX) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "Matrix(" + ComposeHelpers.formatDouble(this.scaleX, -1) + ", " + ComposeHelpers.formatDouble(this.skewY, -1) + ", " + ComposeHelpers.formatDouble(this.skewX, -1) + ", " + ComposeHelpers.formatDouble(this.scaleY, -1) + ", " + ComposeHelpers.formatDouble(this.translateX, -1) + ", " + ComposeHelpers.formatDouble(this.translateY, -1) + ")";
    }
}
