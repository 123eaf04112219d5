package unnamed;

/** An annotation telling text-to-speech to read the range as value, verbatim. */
public final class VerbatimTtsAnnotation {
    public final String value;

    public VerbatimTtsAnnotation(String value) {
        this.value = value;
    }
}
