package unnamed;

/** String helper: trimLeading drops every leading occurrence of a character. */
public final class StringUtil {
    public static String trimLeading(String text, char c) {
        int start = 0;
        while (start < text.length() && text.charAt(start) == c) {
            start++;
        }
        return text.substring(start);
    }
}
