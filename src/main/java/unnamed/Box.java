package unnamed;

/** Box: its measure policy for an alignment, and Box(modifier) without content. */
public final class Box {
    /** A childless box sizes itself from its constraints' minimum (and its modifiers). */
    static final MeasurePolicy EMPTY_BOX_POLICY = new BoxPolicy(Alignments.topStart, false);

    private Box() {
    }

    public static BoxPolicy measurePolicyFor(Alignment alignment) {
        return new BoxPolicy(alignment, false);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        Layouts.emit(composer, EMPTY_BOX_POLICY, modifier);
    }
}
