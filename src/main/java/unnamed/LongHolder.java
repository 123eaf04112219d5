package unnamed;

/** A mutable long (a timestamp in milliseconds where the code keeps one), read with get(). */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long get() {
        return this.value;
    }
}
