package unnamed;

/**
 * A blend mode (korlibs BlendMode) and its packed GL blending (korlibs AGBlending) in srcFactor:
 * source and destination factors for colour in bits 0-3 and 4-7, for alpha in bits 8-11 and
 * 12-15, the colour and alpha equations in bits 16-17 and 18-19. Factor codes: 0 DST_ALPHA,
 * 1 DST_COLOR, 2 ONE, 3 ONE_MINUS_DST_ALPHA, 4 ONE_MINUS_DST_COLOR, 5 ONE_MINUS_SRC_ALPHA,
 * 6 ONE_MINUS_SRC_COLOR, 7 SRC_ALPHA, 8 SRC_COLOR, 9 ZERO; equation 0 is ADD.
 */
public final class BlendState {
    /** Premultiplied source over destination: ONE, ONE_MINUS_SRC_ALPHA, added. */
    public static final int NORMAL = ContentComposables.packField(ContentComposables.packField(ContentComposables.packField(ContentComposables.packField(0, 2, 0), 5, 4), 2, 8), 5, 12);
    public static final BlendState DEFAULT = new BlendState(NORMAL);

    public final int srcFactor;

    public BlendState(int srcFactor) {
        this.srcFactor = srcFactor;
    }
}
