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

    /** The parts of text between occurrences of any delimiter (kotlin split(vararg delimiters)). */
    public static java.util.List<String> split(String text, String[] delimiters) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<>();
        int start = 0;
        int index = 0;
        while (index <= text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, index)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, index));
                index += found.length();
                start = index;
            } else {
                index++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** Whether text contains part (a font style such as "Bold Italic" naming "Bold"). */
    public static boolean containsStyle(String text, String part) {
        return text.contains(part);
    }

    /** builder with text and then end appended, as a string ("ScaleMode(" + name + ")"). */
    public static String appendWrapped(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
