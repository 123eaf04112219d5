package unnamed;

/**
 * Spreads children of the given main-axis sizes over totalSize, writing each start into
 * outPositions. Implementers override one of the two spellings of arrange.
 */
public interface HorizontalArrangement {
    default void arrange(Density density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions) {
        arrangeHorizontally(density, totalSize, sizes, layoutDirection, outPositions);
    }

    default void arrangeHorizontally(Density density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    /** The fixed space between children, in dp. */
    default float getSpacing() {
        return 0.0f;
    }
}
