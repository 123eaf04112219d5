package unnamed;

/** A clickable range of text known by tag, drawn with styles (LinkAnnotation.Clickable). */
public final class ClickableAnnotation {
    public final String tag;
    public final TextStyle styles;

    public ClickableAnnotation(String tag, TextStyle styles) {
        this.tag = tag;
        this.styles = styles;
    }
}
