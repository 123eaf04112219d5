package unnamed;

/** String building for failure messages (what Kotlin's string templates compile to). */
public final class Preconditions {
    private Preconditions() {
    }

    /** first + firstValue + second + secondValue, e.g. "index: 3, size: 2". */
    public static String concat(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /** text + value. */
    public static String concatInt(String text, int value) {
        return text + value;
    }
}
