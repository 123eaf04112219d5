package unnamed;

/** String templates compiled to helper calls. */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** text followed by the decimal digits of number ("unknown" and 2 give "unknown2"). */
    public static String withSuffix(String text, int number) {
        return text + number;
    }
}
