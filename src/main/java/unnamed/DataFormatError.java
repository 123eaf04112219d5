package unnamed;

/** Thrown when compressed or encoded data is malformed. */
public final class DataFormatError extends RuntimeException {
    public DataFormatError(String message) {
        super(message);
    }
}
