package unnamed;

/** The standard arrangements. start packs children at the start of the row. */
public final class Arrangements {
    public static final HorizontalArrangement start = new SpacedArrangement(0.0f);

    private Arrangements() {
    }
}
