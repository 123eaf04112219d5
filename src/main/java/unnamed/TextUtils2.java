package unnamed;

public abstract class TextUtils2 {
    public static final int ZERO = 0;

    // A negative start counts from the end; a negative length ends that far before the end.
    public static final String safeSubstring(int start, int length, String string) {
        int from = start < 0 ? start + string.length() : start;
        from = ComposeHelpers.coerceInInt(from, 0, string.length());
        // For example, with "abcdef": start -3 and length 2 give from 3 and to 5, which is "de".
        // Start 1 and length -2 give "bcd".
        int to = length >= 0 ? length + from : length + string.length();
        to = ComposeHelpers.coerceInInt(to, 0, string.length());
        // When the end falls before the start, an empty string is returned instead of letting
        // substring throw.
        if (to >= from) {
            String substring = string.substring(from, to);
            return substring;
        }
        return "";
    }
}
