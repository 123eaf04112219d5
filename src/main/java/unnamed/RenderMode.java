package unnamed;

/** How far a flush goes (korlibs FlushKind): STATE only ends batches, FULL also submits them. */
public enum RenderMode {
    STATE,
    FULL
}
