/*
 * A stateless style: every instance equals every other, all hash to the same constant, and each
 * prints the same fixed settings.
 */
package unnamed;

public final class PlatformParagraphStyle {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode(0) is 0 and Boolean.hashCode(false) is 1237, so the hash is always
        // 38347.
        return Integer.hashCode(0) + (Boolean.hashCode(false) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=false, emojiSupportMatch=EmojiSupportMatch.Default)";
    }
}
