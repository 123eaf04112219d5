package unnamed;

/**
 * The two-way converter of an animated type: value to AnimationVector and back.
 */
public final class Request {
    public final ResultFunction convertToVector;
    public final ResultFunction convertFromVector;

    public Request(ResultFunction convertToVector, ResultFunction convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    /** Kotlin callers read convertToVector as {@code toVector}. */
    public ResultFunction getToVector() {
        return this.convertToVector;
    }
}
