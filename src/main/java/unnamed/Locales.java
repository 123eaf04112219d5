package unnamed;

import android.os.LocaleList;
import java.util.ArrayList;
import java.util.List;

/** The locales of the platform's current settings, in preference order. */
public final class Locales {
    public static LocaleListValue current() {
        LocaleList platform = LocaleList.getDefault();
        List<LocaleKey> locales = new ArrayList<>(platform.size());
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new LocaleKey(platform.get(i)));
        }
        return new LocaleListValue(locales);
    }
}
