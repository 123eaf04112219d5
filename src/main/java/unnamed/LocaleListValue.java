package unnamed;

import java.util.List;

/** A list of locales (LocaleList of the text styles), each a LocaleKey. */
public final class LocaleListValue {
    /** The empty list (where Kotlin code read the companion object). */
    public static final LocaleListValue COMPANION = new LocaleListValue(java.util.Collections.emptyList());

    public final List<LocaleKey> locales;

    public LocaleListValue(List<LocaleKey> locales) {
        this.locales = locales;
    }
}
