package unnamed;

/**
 * A failed result handed to a Signal: the waiting caller throws exception.
 */
public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
