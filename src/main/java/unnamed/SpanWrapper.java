package unnamed;

/** The span that marks an emoji in a text (emoji2 EmojiSpan), holding its metadata. */
public final class SpanWrapper {
    public final SpanHolder metadata;

    public SpanWrapper(SpanHolder metadata) {
        this.metadata = metadata;
    }
}
