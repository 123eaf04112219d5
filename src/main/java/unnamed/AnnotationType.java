package unnamed;

/** What kind of item an AnnotationRange holds, saved with the range so it can be read back. */
public enum AnnotationType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
