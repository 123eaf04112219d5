package unnamed;

/** The parent data BoxScope.align leaves for a Box: the child's own alignment. */
public final class BoxChildData {
    public final Alignment alignment;

    public BoxChildData(Alignment alignment) {
        this.alignment = alignment;
    }
}
