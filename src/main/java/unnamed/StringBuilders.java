package unnamed;

/** StringBuilder helpers: appendClosing appends a value and a closing character and returns the text. */
public final class StringBuilders {
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
