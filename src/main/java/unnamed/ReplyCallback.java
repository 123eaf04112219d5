package unnamed;

/**
 * Receives the result of a FetchTask on the thread it was posted to.
 */
public interface ReplyCallback {
    void accept(Object result);
}
