package unnamed;

/** A link over a range of text that opens url, drawn with styles (LinkAnnotation.Url). */
public final class LinkAnnotation {
    public final String url;
    public final TextStyle styles;

    public LinkAnnotation(String url, TextStyle styles) {
        this.url = url;
        this.styles = styles;
    }
}
