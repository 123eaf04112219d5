package unnamed;

/** A mutable int in a box. */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    /** Starts at 0. */
    public IntHolder() {
        this(0);
    }
}
