package unnamed;

/** Builds an error message from a text, a number and a text, as string templates compile. */
public final class MessageBuilder {
    public static String build(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
