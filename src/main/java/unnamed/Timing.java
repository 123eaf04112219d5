package unnamed;

/** One engine frame's timing as frame updaters get it: delta is the time since the last frame, in nanoseconds. */
public final class Timing {
    public final long delta;

    public Timing(long delta) {
        this.delta = delta;
    }
}
