package unnamed;

/** An annotation marking the range as the URL value. */
public final class UrlAnnotation {
    public final String value;

    public UrlAnnotation(String value) {
        this.value = value;
    }
}
