package unnamed;

/** Arrangement placement (Compose's Arrangement.placeCenter) and ANSI escape codes for log text. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Places the children one after another, the group centred in totalSize: the free space is
     * split evenly before and after. With reverseInput the children are laid out from the last.
     */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        int n = sizes.length;
        for (int k = 0; k < n; k++) {
            int i = reverseInput ? n - 1 - k : k;
            outPositions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    /**
     * Appends the ANSI escape ESC[ code extra m (Korlibs' appendAnsiScape with its defaults
     * filled in; owner and mask are the default-argument call's receiver and flags).
     */
    public static void appendAnsiCode(Object owner, StringBuilder sb, int code, String extra, int mask) {
        sb.append('\u001b').append('[').append(code);
        if (extra != null) {
            sb.append(extra);
        }
        sb.append('m');
    }
}
