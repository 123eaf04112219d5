package unnamed;

/** The unit bit of a packed kotlin.time.Duration (its lowest bit) when it counts nanoseconds. */
public final class DurationDefaults {
    public static final int marker = 0;

    private DurationDefaults() {
    }
}
