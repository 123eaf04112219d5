package unnamed;

/**
 * One emoji's metadata (emoji2 TypefaceEmojiRasterizer): its code point and flags; flag 0x4 asks
 * for the system's own rendering, so no span is added.
 */
public final class SpanHolder {
    public final int codePoint;
    public final int flags;

    public SpanHolder(int codePoint, int flags) {
        this.codePoint = codePoint;
        this.flags = flags;
    }
}
