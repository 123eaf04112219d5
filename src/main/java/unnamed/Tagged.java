package unnamed;

/**
 * The emoji processor's span callback (emoji2 EmojiProcessAddSpanCallback): applySpan marks one
 * emoji found in the text, getSpannable gives the text with its spans (null before any).
 */
public interface Tagged {
    Object getSpannable();

    boolean applySpan(CharSequence text, int start, int end, SpanHolder span);
}
