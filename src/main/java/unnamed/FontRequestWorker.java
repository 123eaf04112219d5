package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.FontsContract;
import android.util.LruCache;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fetches fonts from font providers (androidx.core FontRequestWorker) through the platform's
 * FontsContract, keeps the 16 most recent typefaces by cache id, and runs fetches on one
 * background thread that stops after 10 s idle.
 */
public final class FontRequestWorker {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new BackgroundThreadFactory());
    public static final Object lock = new Object();
    public static final ReplyMap pendingReplies = new ReplyMap();

    /** The requests' ids joined by ';', then '-' and the style, e.g. "a-p-q-1". */
    public static String createCacheId(int style, List<ProviderRequest> requests) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < requests.size(); i++) {
            if (i > 0) {
                sb.append(';');
            }
            sb.append(requests.get(i).id);
        }
        return sb.append('-').append(style).toString();
    }

    /**
     * The cached typeface for the id, else the first request's fonts fetched from its provider in
     * the style (the next request is tried when one fails), cached on success.
     */
    public static TypefaceResult getFontSync(String cacheId, Context context, List<ProviderRequest> requests, int style) {
        Typeface cached = cache.get(cacheId);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        int code = -3;
        for (ProviderRequest request : requests) {
            FontsContract.FontFamilyResult result;
            try {
                result = FontsContract.fetchFonts(context, null, request.toPlatformRequest());
            } catch (PackageManager.NameNotFoundException e) {
                code = -1;
                continue;
            }
            code = resultCode(result);
            if (code != 0) {
                continue;
            }
            Typeface typeface = FontsContract.buildTypeface(context, null, result.getFonts());
            if (typeface == null) {
                code = -3;
                continue;
            }
            typeface = Typeface.create(typeface, style);
            cache.put(cacheId, typeface);
            return new TypefaceResult(typeface);
        }
        return new TypefaceResult(code);
    }

    private static int resultCode(FontsContract.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContract.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContract.Columns.RESULT_CODE_OK) {
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }
}
