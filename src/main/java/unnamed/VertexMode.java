package unnamed;

/** Packed colour write mask of a draw (korlibs AGColorMask): red, green, blue, alpha in bits 0-3. */
public final class VertexMode {
    /** All channels written. */
    public static final int DEFAULT = 0xF;

    private VertexMode() {
    }
}
