package unnamed;

/** Text-unit test R8 merged under this name. */
public final class BoardCell {
    /** True when a packed text unit carries no unit (sp/em bits clear). */
    public static boolean isUnspecified(long textUnit) {
        return Dimensions.isUnspecified(textUnit);
    }
}
