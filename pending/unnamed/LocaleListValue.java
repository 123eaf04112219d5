package unnamed;

import java.util.List;

/** A list of locales (LocaleList of the text styles), each a LocaleKey. */
public final class LocaleListValue {
    public final List<LocaleKey> locales;

    public LocaleListValue(List<LocaleKey> locales) {
        this.locales = locales;
    }
}
