package unnamed;

/**
 * Lottie JsonReader token codes as peek() returns them (the token's declaration index + 1):
 * 1 BEGIN_ARRAY, 2 END_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT, 5 NAME, 6 STRING, 7 NUMBER,
 * 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT.
 */
public final class JsonTokens {
    public static final int BEGIN_ARRAY = 1;
    public static final int BEGIN_OBJECT = 3;
    public static final int NUMBER = 7;

    private static final String[] NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME",
            "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private JsonTokens() {
    }

    /** The token's name, or "null" for a code outside 1..10. */
    public static String nameOf(int code) {
        return code >= 1 && code <= NAMES.length ? NAMES[code - 1] : "null";
    }
}
