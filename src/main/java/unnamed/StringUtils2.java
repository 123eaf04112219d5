package unnamed;

/** Kotlin string helpers as called from compiled code (a trailing int is the default-argument mask). */
public final class StringUtils2 {
    public static int indexOf(String text, char c, int startIndex, int defaultMask) {
        return text.indexOf(c, startIndex);
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** The text with every occurrence of oldValue replaced by newValue (Kotlin String.replace). */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
