package unnamed;

/**
 * Packed stencil reference of a draw (korlibs AGStencilReference): reference value in bits 0-7,
 * read mask in bits 8-15, write mask in bits 16-23.
 */
public final class PrimitiveType {
    /** Reference 0 with all bits read and written. */
    public static final int DEFAULT = 0xFF << 8 | 0xFF << 16;

    private PrimitiveType() {
    }
}
