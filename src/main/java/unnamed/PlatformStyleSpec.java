package unnamed;

/** Platform extras of a TextStyleSpec (Android's font padding); passed through unchanged. */
public final class PlatformStyleSpec {
    public final boolean includeFontPadding;

    public PlatformStyleSpec(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
