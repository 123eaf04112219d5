package unnamed;

/**
 * Static helpers merged into one class. Colour: 3x3 matrices are column-major float[9]; connect
 * builds the converter between two colour spaces; the CAM16 constants describe the default viewing
 * conditions (D65 white, background L* 50).
 */
public final class ColorMath {
    /** HandlerCompat.createAsync: a handler on looper whose messages are asynchronous (not held back by sync barriers). */
    public static android.os.Handler createAsyncHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    /** An empty stack trace, set on exceptions that skip filling in theirs. */
    public static final StackTraceElement[] emptyTrace = new StackTraceElement[0];

    /** D65 white point in XYZ, Y = 100. */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};

    /** XYZ to CAM16 RGB. */
    public static final float[][] adaptationMatrix = {
        {0.401288F, 0.650173F, -0.051461F},
        {-0.250268F, 1.204414F, 0.045854F},
        {-0.002079F, 0.048952F, 0.953127F}};

    /** Relative luminance Y (0..100) of the default background, L* = 50. */
    public static float backgroundY() {
        double lstar = 50.0;
        double fy = (lstar + 16.0) / 116.0;
        double y = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
        return (float) (y * 100.0);
    }

    /** The converter from source to destination: identity for the same space. */
    public static ColorSpaceTransform connect(ColorSpaceDef source, ColorSpaceDef destination) {
        if (source == destination) {
            return new ColorSpaceTransform(source, source, source, null);
        }
        return new RgbConnector((ColorSpace) source, (ColorSpace) destination);
    }

    /** Whether two white points are the same within 0.001. */
    public static boolean sameWhite(WhitePoint first, WhitePoint second) {
        return first == second || (Math.abs(first.x - second.x) < 1.0E-3F && Math.abs(first.y - second.y) < 1.0E-3F);
    }

    /** lhs × rhs. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                result[3 * column + row] = lhs[row] * rhs[3 * column] + lhs[3 + row] * rhs[3 * column + 1]
                        + lhs[6 + row] * rhs[3 * column + 2];
            }
        }
        return result;
    }

    /** matrix × vector. */
    public static float[] multiplyVector(float[] matrix, float[] vector) {
        float[] result = new float[3];
        for (int row = 0; row < 3; row++) {
            result[row] = matrix[row] * vector[0] + matrix[3 + row] * vector[1] + matrix[6 + row] * vector[2];
        }
        return result;
    }

    /** The inverse of a 3x3 matrix. */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float xa = e * i - f * h;
        float xb = f * g - d * i;
        float xc = d * h - e * g;
        float det = a * xa + b * xb + c * xc;
        float[] result = new float[9];
        result[0] = xa / det;
        result[1] = xb / det;
        result[2] = xc / det;
        result[3] = (c * h - b * i) / det;
        result[4] = (a * i - c * g) / det;
        result[5] = (b * g - a * h) / det;
        result[6] = (b * f - c * e) / det;
        result[7] = (c * d - a * f) / det;
        result[8] = (a * e - b * d) / det;
        return result;
    }

    /**
     * The XYZ matrix that adapts colours seen under the source white to the destination white, with
     * the cone-response matrix (von Kries scaling in that space).
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] sourceWhiteXyz, float[] destinationWhiteXyz) {
        float[] sourceLms = multiplyVector(matrix, sourceWhiteXyz);
        float[] destinationLms = multiplyVector(matrix, destinationWhiteXyz);
        float[] scaled = new float[9];
        for (int i = 0; i < 9; i++) {
            scaled[i] = matrix[i] * (destinationLms[i % 3] / sourceLms[i % 3]);
        }
        return multiply(invert(matrix), scaled);
    }

    /** The keys of an identity-map holder (SizedBuffer kind 20), as a list taken now. */
    public static java.util.List entries(SizedBuffer holder) {
        return new java.util.ArrayList(holder.entries.keySet());
    }
}
