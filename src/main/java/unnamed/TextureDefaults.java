package unnamed;

/**
 * Packed texture-unit settings (korlibs AGTextureUnitInfo): wrap mode in bits 0-1 (0 clamp to
 * edge, 1 repeat, 2 mirrored repeat), linear minification bit 2, linear magnification bit 3.
 */
public final class TextureDefaults {
    /** Clamp to edge with linear filtering both ways. */
    public static final int DEFAULT = (1 << 2) | (1 << 3);

    private TextureDefaults() {
    }
}
