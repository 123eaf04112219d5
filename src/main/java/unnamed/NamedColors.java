/*
 * Fills a map of upper-case colour names to "#RRGGBB" strings once, when the class loads, and
 * publishes it in instance; lookups must use upper-case keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The colour names the engine knows (upper case) with their "#RRGGBB" values: Android's named colours. */
public final class NamedColors {
    public static final Map<String, String> instance;

    static {
        // A LinkedHashMap keeps insertion order, so iterating instance yields the names in the
        // order they are put here.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("BLACK", "#000000");
        map.put("DARKGRAY", "#444444");
        map.put("GRAY", "#888888");
        map.put("LIGHTGRAY", "#CCCCCC");
        map.put("WHITE", "#FFFFFF");
        map.put("RED", "#FF0000");
        map.put("GREEN", "#00FF00");
        map.put("BLUE", "#0000FF");
        map.put("YELLOW", "#FFFF00");
        map.put("CYAN", "#00FFFF");
        map.put("MAGENTA", "#FF00FF");
        // Several names are aliases: AQUA and CYAN share a value, as do FUCHSIA and MAGENTA, LIME
        // and GREEN, and each GREY spelling and its GRAY form.
        map.put("AQUA", "#00FFFF");
        map.put("FUCHSIA", "#FF00FF");
        map.put("DARKGREY", "#444444");
        map.put("GREY", "#888888");
        map.put("LIGHTGREY", "#CCCCCC");
        map.put("LIME", "#00FF00");
        map.put("MAROON", "#800000");
        map.put("NAVY", "#000080");
        map.put("OLIVE", "#808000");
        map.put("PURPLE", "#800080");
        map.put("SILVER", "#C0C0C0");
        map.put("TEAL", "#008080");
        instance = map;
    }

    private NamedColors() {
    }
}
