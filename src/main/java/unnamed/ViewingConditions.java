/*
 * Builds DEFAULT, a set of viewing-condition terms following the CAM16 appearance model, from
 * ColorMath's white point, adaptation matrix and background Y. The constructor only stores values,
 * and DEFAULT passes them by position. The adaptingLuminance field receives n, nbb and ncb both
 * receive the local c, the c field gets 0.69 and nc gets 1.0. flRoot gets the fourth root of fl,
 * and z gets the local z1.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float ncb;
    public final float nc;
    public final float[] rgbFactors;
    public final float fl;
    public final float flRoot;
    public final float z;
    public final float c;
    public final float nbb;
    public final float adaptingLuminance;
    public final float achromaticResponse;

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float c, float nc, float[] rgbFactors, float fl, float flRoot, float z) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbFactors = rgbFactors;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static {
        float[] whitePoint = ColorMath.whitePoint;
        float adaptingLuminance = (float) ((ColorMath.backgroundY() * 63.66197723675813) / 100.0);
        float[][] matrix = ColorMath.adaptationMatrix;
        float x = whitePoint[0];
        float y = whitePoint[1];
        float z = whitePoint[2];
        // Responses of the white point through the adaptation matrix, reused below for the channel
        // factors and the white responses.
        float rW = (matrix[0][0] * x) + (matrix[0][1] * y) + (matrix[0][2] * z);
        float gW = (matrix[1][0] * x) + (matrix[1][1] * y) + (matrix[1][2] * z);
        float bW = (matrix[2][0] * x) + (matrix[2][1] * y) + (matrix[2][2] * z);
        float f = ((1.0f - (((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f);
        float d = f;
        // The adaptation degree is clamped to [0, 1]; a local adaptingLuminance of 0 gives about
        // 0.82.
        if (((double) d) > 1.0d) {
            d = 1.0f;
        } else if (((double) d) < 0.0d) {
            d = 0.0f;
        }
        // With full adaptation each factor is 100 over the white response; with none it is 1.
        float d2 = (((100.0f / rW) * d) + 1.0f) - d;
        float d3 = (((100.0f / gW) * d) + 1.0f) - d;
        float d4 = (((100.0f / bW) * d) + 1.0f) - d;
        float[] rgbFactors = {d2, d3, d4};
        // The luminance-level factor fl comes from k = 1/(5·adaptingLuminance + 1): it is
        // k⁴·adaptingLuminance plus 0.1·(1 − k⁴)²·cbrt(5·adaptingLuminance).
        float f2 = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = f2 * f2 * f2 * f2;
        float k4F = 1.0f - k4;
        float secondTerm = k4 * adaptingLuminance;
        float thirdTerm = 0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0));
        float fl = secondTerm + thirdTerm;
        float n = ColorMath.backgroundY() / whitePoint[1];
        // For n = 1, z1 is 2.48 and c is 0.725.
        float z1 = 1.48f + ((float) Math.sqrt(n));
        float c = 0.725f / ((float) Math.pow(n, 0.2d));
        float[] fArr = {((float) Math.pow(((rgbFactors[0] * fl) * rW) / 100.0d, 0.42d)), ((float) Math.pow(((rgbFactors[1] * fl) * gW) / 100.0d, 0.42d)), ((float) Math.pow(((rgbFactors[2] * fl) * bW) / 100.0d, 0.42d))};
        float f3 = fArr[0];
        float f4 = fArr[1];
        float f5 = fArr[2];
        float[] rgbPrime = {(400.0f * f3) / (f3 + 27.13f), (400.0f * f4) / (27.13f + f4), (400.0f * f5) / (27.13f + f5)};
        // Achromatic response of the white: 2R + G + 0.05B of the compressed responses, times c.
        float achromaticResponse = ((rgbPrime[0] * 2.0f) + rgbPrime[1] + (rgbPrime[2] * 0.05f)) * c;
        DEFAULT = new ViewingConditions(n, achromaticResponse, c, c, 0.69f, 1.0f, rgbFactors, fl, (float) Math.pow((double) fl, 0.25d), z1);
    }
}
