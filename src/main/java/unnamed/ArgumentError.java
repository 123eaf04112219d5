package unnamed;

/**
 * An invalid argument. The int is the compiled default-argument mask of its Kotlin constructor:
 * 0 leaves the message out.
 */
public final class ArgumentError extends IllegalArgumentException {
    public ArgumentError(int defaultsMask) {
        super();
    }
}
