/*
 * Wraps a Locale so that equality and hashing use its BCP 47 language tag, letting two Locale
 * objects with the same tag act as one map or set key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {

    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleKey)) {
            return false;
        }
        if (this == other) {
            return true;
        }

        // Tags are compared instead of Locale objects, which keeps equals consistent with
        // hashCode.
        return ObjectUtils.areEqual(locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
    }

    @Override
    public int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    public String toString() {
        return locale.toLanguageTag();
    }
}
