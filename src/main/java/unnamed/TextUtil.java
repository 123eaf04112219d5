package unnamed;

/**
 * String-template tail as compiled Kotlin code builds it.
 */
public final class TextUtil {
    /** Appends text and then end, and returns the builder's string. */
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
