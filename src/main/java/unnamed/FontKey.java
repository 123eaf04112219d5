/*
 * Lookup key that equals another key exactly when their font fields are equal, and reports its
 * loader key as null.
 */
package unnamed;

public final class FontKey {

    public final FontResource font;

    public FontKey(FontResource font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontKey) {
                FontKey other = (FontKey) obj;
                if (ObjectUtils.areEqual(font, other.font)) {
                    return true;
                }
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the font's hash times 31; a null font throws NullPointerException here even
        // though equals accepts one.
        return font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + font + ", loaderKey=null)";
    }
}
