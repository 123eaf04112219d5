package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed Lottie animation file: the images and fonts it names (by id and by font name), and the
 * warnings its parsers raised.
 */
public final class LottieComposition {
    public final Map<String, ImageAsset> images = new HashMap<>();
    public final Map<String, FontEntry> fonts = new HashMap<>();
    public final Set<String> warnings = new HashSet<>();

    public void addWarning(String warning) {
        this.warnings.add(warning);
    }

    /** Reads the "assets" entries that have a file ("p") and the "fonts" list of a Lottie JSON text. */
    public static LottieComposition parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        LottieComposition composition = new LottieComposition();
        JSONArray assets = root.optJSONArray("assets");
        for (int i = 0; assets != null && i < assets.length(); i++) {
            JSONObject asset = assets.getJSONObject(i);
            if (asset.has("p")) {
                ImageAsset image = new ImageAsset(asset.optString("id"), asset.optInt("w"), asset.optInt("h"),
                        asset.getString("p"), asset.optString("u"));
                composition.images.put(image.id, image);
            }
        }
        JSONObject fonts = root.optJSONObject("fonts");
        JSONArray list = fonts == null ? null : fonts.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject font = list.getJSONObject(i);
            FontEntry entry = new FontEntry(font.optString("fName"), font.optString("fFamily"), font.optString("fStyle"));
            composition.fonts.put(entry.name, entry);
        }
        return composition;
    }
}
