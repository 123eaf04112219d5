package unnamed;

/** A pixel grid cannot do what was asked in its pixel format. */
public final class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
