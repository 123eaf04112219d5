package unnamed;

/** The companion object of an engine class; kind says whose (16: PngColorType). It has no members of its own. */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}
