package unnamed;

/** Lottie's ValueParser: reads one value from the JSON reader, scaling lengths by scale. */
public interface KeyframeValueParser {
    Object parseValue(JsonReader reader, float scale);
}
