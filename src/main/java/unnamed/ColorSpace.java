package unnamed;

/**
 * An RGB colour space: primaries and white point give the linear RGB to XYZ matrices (column-major),
 * and the transfer functions convert between encoded and linear components. The EOTF clamps its
 * input to the component range.
 */
public final class ColorSpace extends ColorSpaceDef {
    public final WhitePoint whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final TransferFunction oetf;
    public final TransferFunction eotf;

    public ColorSpace(String name, int id, float[] primaries, WhitePoint whitePoint, TransferFunction oetf,
            TransferFunction eotf, float min, float max) {
        super(name, id, min, max);
        this.whitePoint = whitePoint;
        this.oetf = oetf;
        this.eotf = value -> eotf.apply(Math.max(min, Math.min(max, value)));
        // Each primary's XYZ at Y = 1, scaled so that the three add up to the white point.
        float[] primariesXyz = new float[9];
        for (int i = 0; i < 3; i++) {
            float x = primaries[2 * i];
            float y = primaries[2 * i + 1];
            primariesXyz[3 * i] = x / y;
            primariesXyz[3 * i + 1] = 1.0F;
            primariesXyz[3 * i + 2] = (1.0F - x - y) / y;
        }
        float[] scale = ColorMath.multiplyVector(ColorMath.invert(primariesXyz), whitePoint.toXyz());
        float[] matrix = new float[9];
        for (int i = 0; i < 9; i++) {
            matrix[i] = primariesXyz[i] * scale[i / 3];
        }
        this.toXyz = matrix;
        this.fromXyz = ColorMath.invert(matrix);
    }
}
