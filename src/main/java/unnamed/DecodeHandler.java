package unnamed;

/** What a caller of ImageFormat.decodeBytes hands along with the bytes; the formats here need none (NONE). */
public interface DecodeHandler {
    DecodeHandler NONE = new DecodeHandler() {
    };
}
