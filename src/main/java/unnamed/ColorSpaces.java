/*
 * Builds the fixed colour spaces that a packed colour can name and indexes them by id. Each
 * ColorSpace is derived from its primaries, white point and transfer curves. The static block then
 * puts each space at BY_ID[id]; it must come after the space fields, since static initialisers run
 * top to bottom.
 */
package unnamed;

/**
 * The colour spaces a packed colour can name, indexed by id in BY_ID.
 */
public final class ColorSpaces {
    public static final WhitePoint D65 = new WhitePoint(0.31271F, 0.32902F);
    public static final WhitePoint D50 = ComposeUtils.referenceWhite;
    public static final float[] SRGB_PRIMARIES = {0.64F, 0.33F, 0.3F, 0.6F, 0.15F, 0.06F};

    /** IEC 61966-2.1 sRGB curve. */
    public static final TransferFunction SRGB_OETF =
            x -> x >= 0.0031308 ? 1.055 * Math.pow(x, 1.0 / 2.4) - 0.055 : 12.92 * x;
    public static final TransferFunction SRGB_EOTF =
            x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    public static final TransferFunction LINEAR = x -> x;

    /**
     * sRGB and its linear form share primaries and white point, so their XYZ matrices match and
     * only the curves differ.
     */
    public static final ColorSpace SRGB =
            new ColorSpace("sRGB IEC61966-2.1", 0, SRGB_PRIMARIES, D65, SRGB_OETF, SRGB_EOTF, 0.0F, 1.0F);
    public static final ColorSpace LINEAR_SRGB =
            new ColorSpace("sRGB IEC61966-2.1 (Linear)", 1, SRGB_PRIMARIES, D65, LINEAR, LINEAR, 0.0F, 1.0F);
    public static final ColorSpace ADOBE_RGB = new ColorSpace("Adobe RGB (1998)", 10,
            new float[] {0.64F, 0.33F, 0.21F, 0.71F, 0.15F, 0.06F}, D65,
            new PowerCurve(2.2, 0), new PowerCurve(2.2, 1), 0.0F, 1.0F);
    public static final ColorSpace PRO_PHOTO_RGB = new ColorSpace("ROMM RGB ISO 22028-2:2013", 11,
            new float[] {0.7347F, 0.2653F, 0.1596F, 0.8404F, 0.0366F, 1.0E-4F}, D50,
            x -> x >= 0.001953 ? Math.pow(x, 1.0 / 1.8) : 16.0 * x,
            x -> x >= 0.031248 ? Math.pow(x, 1.8) : x / 16.0, 0.0F, 1.0F);
    /** The space of Color3.UNSPECIFIED, which stands for "no colour given". */
    public static final ColorSpace UNSPECIFIED =
            new ColorSpace("None", 16, SRGB_PRIMARIES, D65, SRGB_OETF, SRGB_EOTF, 0.0F, 1.0F);

    /**
     * The 64 slots cover the 6-bit id range. Ids with no space stay null; BY_ID[2] is one of them.
     */
    public static final ColorSpaceDef[] BY_ID = new ColorSpaceDef[64];

    static {
        ColorSpace[] all = {SRGB, LINEAR_SRGB, ADOBE_RGB, PRO_PHOTO_RGB, UNSPECIFIED};
        for (ColorSpace space : all) {
            BY_ID[space.id] = space;
        }
    }
}
