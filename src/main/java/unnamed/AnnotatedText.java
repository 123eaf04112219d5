package unnamed;

import java.util.List;

/** Text with styled and annotated ranges (AnnotatedString); each list holds AnnotationRanges, the style lists may be null. */
public final class AnnotatedText {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public AnnotatedText(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }
}
