package unnamed;

/** A GL operation failed (a shader that did not compile); the message says what and why. */
public final class GlException extends RuntimeException {
    public GlException(String message) {
        super(message);
    }
}
