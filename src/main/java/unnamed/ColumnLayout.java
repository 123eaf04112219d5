package unnamed;

/** Column's measure policy (children from the top) for a horizontal alignment. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(HorizontalAlignment alignment, Object composer, int changed) {
        return new ColumnPolicy(alignment);
    }
}
