package unnamed;

/** Modifiers of the cells of a row. */
public final class RowCells {
    private RowCells() {
    }

    /** weight(1f): the cells share the row's width equally. */
    public static Modifier equalWeight() {
        return ColumnWeight.weight(ModifierCompanion.INSTANCE, 1.0F);
    }
}
