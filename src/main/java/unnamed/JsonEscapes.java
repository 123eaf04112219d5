package unnamed;

/**
 * How JSON strings write ASCII characters (moshi's REPLACEMENT_CHARS): the escape for each char
 * below 128, null for a char written as it is. Control chars become a six-char unicode escape, except the named ones.
 */
public final class JsonEscapes {
    public static final String[] TABLE = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            TABLE[i] = String.format("\\u%04x", i);
        }
        TABLE['"'] = "\\\"";
        TABLE['\\'] = "\\\\";
        TABLE['\t'] = "\\t";
        TABLE['\b'] = "\\b";
        TABLE['\n'] = "\\n";
        TABLE['\r'] = "\\r";
        TABLE['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
