package unnamed;

/**
 * A chromatic adaptation transform (XYZ to cone response), as a column-major 3x3 matrix.
 */
public final class ChromaticAdaptation {
    /** The Bradford transform. */
    public static final ChromaticAdaptation standard = new ChromaticAdaptation(new float[] {
        0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});

    public final float[] matrix;

    public ChromaticAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
