package unnamed;

/** A style's font family; DEFAULT (family null) is the platform font. */
public final class FontFamilyValue {
    public static final FontFamilyValue DEFAULT = new FontFamilyValue(null);

    public final FontFamily family;

    public FontFamilyValue(FontFamily family) {
        this.family = family;
    }
}
