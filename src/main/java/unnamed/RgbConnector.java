/*
 * Converts a color between two RGB color spaces in one step. The constructor folds both spaces'
 * XYZ matrices, plus a chromatic adaptation when their white points differ, into a single 3x3
 * matrix. transform then applies the source decoding curve, that matrix and the target encoding
 * curve.
 */
package unnamed;

import java.util.Arrays;

public final class RgbConnector extends ColorSpaceTransform {
    public final ColorSpace source;
    public final ColorSpace target;
    public final float[] adaptationMatrix;

    @Override
    public final long transform(long color) {
        float r = Color3.getRed(color);
        float g = Color3.getGreen(color);
        float b = Color3.getBlue(color);
        float a = Color3.getAlpha(color);
        TransferFunction transferFunction = this.source.eotf;
        float dr = (float) transferFunction.apply(r);
        float dg = (float) transferFunction.apply(g);
        float db = (float) transferFunction.apply(b);
        float[] matrix = this.adaptationMatrix;
        // The matrix is column-major, so x takes entries 0, 3 and 6 as the weights of red, green
        // and blue; alpha passes through unchanged.
        float x = matrix[6] * db + (matrix[3] * dg + matrix[0] * dr);
        float y = matrix[7] * db + (matrix[4] * dg + matrix[1] * dr);
        float z = matrix[8] * db + (matrix[5] * dg + matrix[2] * dr);
        ColorSpace target = this.target;
        TransferFunction transferFunction2 = target.oetf;
        return ColorFactory.fromComponents((float) transferFunction2.apply(x), (float) transferFunction2.apply(y), (float) transferFunction2.apply(z), a, target);
    }

    public RgbConnector(ColorSpace source, ColorSpace target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] referenceXyz = ComposeUtils.referenceWhiteXyz;
        float[] adaptation = ChromaticAdaptation.standard.matrix;
        WhitePoint sourceWhite = source.whitePoint;
        float[] sourceToXyz = source.toXyz;
        WhitePoint targetWhite = target.whitePoint;
        float[] targetFromXyz = target.fromXyz;
        float[] matrix;
        if (ColorMath.sameWhite(sourceWhite, targetWhite)) {
            // With the same white point, the matrix is source to XYZ followed by XYZ to target,
            // with no adaptation.
            matrix = ColorMath.multiply(targetFromXyz, sourceToXyz);
        } else {
            // white points differ: adapt each side through the reference white
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] targetWhiteXyz = targetWhite.toXyz();
            WhitePoint referenceWhite = ComposeUtils.referenceWhite;
            // A side already on the reference white keeps its plain matrix; otherwise its to-XYZ
            // matrix is followed by an adaptation to that white, and the target side's product is
            // inverted to leave XYZ.
            float[] sourceTransform = !ColorMath.sameWhite(sourceWhite, referenceWhite) ? ColorMath.multiply(ColorMath.chromaticAdaptation(adaptation, sourceWhiteXyz, Arrays.copyOf(referenceXyz, 3)), sourceToXyz) : sourceToXyz;
            matrix = ColorMath.multiply(!ColorMath.sameWhite(targetWhite, referenceWhite) ? ColorMath.invert(ColorMath.multiply(ColorMath.chromaticAdaptation(adaptation, targetWhiteXyz, Arrays.copyOf(referenceXyz, 3)), target.toXyz)) : targetFromXyz, sourceTransform);
        }
        this.adaptationMatrix = matrix;
    }
}
