package unnamed;

/**
 * Packed depth settings of a draw (korlibs AGDepthAndFrontFace): depth range near and far as
 * 16-bit fractions in bits 0-15 and 16-31, depth mask bit 32, depth function from bit 33
 * (0 ALWAYS), front face from bit 36 (0 BOTH).
 */
public final class DrawFlags {
    /** Full depth range 0..1, depth writes on, test ALWAYS, both faces. */
    public static final long DEFAULT = 0xFFFFL << 16 | 1L << 32;

    private DrawFlags() {
    }
}
