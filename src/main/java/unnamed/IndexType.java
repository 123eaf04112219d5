package unnamed;

/**
 * Packed stencil test of a draw (korlibs AGStencilOpFunc): enabled bit 0, compare function from
 * bit 1 (0 ALWAYS), then the fail, depth-fail and pass operations (0 KEEP).
 */
public final class IndexType {
    /** Stencil off: ALWAYS, KEEP everywhere. */
    public static final int DEFAULT = 0;

    private IndexType() {
    }
}
