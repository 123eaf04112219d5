package unnamed;

/** The event of a wait that lasted durationMillis. */
public final class DurationEvent implements EventValue {
    public final long durationMillis;

    public DurationEvent(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
