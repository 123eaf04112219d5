package unnamed;

/**
 * A GL texture's content and level settings (korlibs AGTexture): the grid to upload (null to
 * only reserve storage), whether to generate mipmaps, and the base and max levels (null for the
 * defaults).
 */
public final class Texture {
    public PixelGrid grid;
    public boolean generateMipmaps;
    public Integer baseLevel;
    public Integer maxLevel;
}
