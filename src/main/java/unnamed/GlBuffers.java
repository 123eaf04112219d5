package unnamed;

/**
 * Scratch int buffers for GL queries, shared by all callers on the GL thread; a caller clears the
 * slot it reads before the query.
 */
public final class GlBuffers {
    /** Room for any integer query (glGetIntegerv writes up to 16 values). */
    public static final IntArrayBuffer intBuffer = new IntArrayBuffer(16);
    /** One int, for status queries. */
    public static final IntArrayBuffer tempInt = new IntArrayBuffer(1);

    private GlBuffers() {
    }
}
