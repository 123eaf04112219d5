package unnamed;

/** Row's measure policy for an arrangement and a vertical alignment. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
