package unnamed;

/** One int produced by a sequence. */
public final class IntItem {
    public final int value;

    public IntItem(int value) {
        this.value = value;
    }
}
