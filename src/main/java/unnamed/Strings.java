package unnamed;

/**
 * toString helpers: the builder with a value and a closing character appended, as a string.
 */
public final class Strings {
    private Strings() {
    }

    public static String appendString(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String append(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
