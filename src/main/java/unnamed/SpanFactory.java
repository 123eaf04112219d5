package unnamed;

/** The maker of emoji spans (emoji2 EmojiCompat.SpanFactory); the span callback makes SpanWrappers inline. */
public final class SpanFactory {
}
