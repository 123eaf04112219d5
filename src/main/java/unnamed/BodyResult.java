package unnamed;

/** A decoder's result: the decoded pixel grid. */
public final class BodyResult {
    public final Object value;

    public BodyResult(Object value) {
        this.value = value;
    }
}
