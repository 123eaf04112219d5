package unnamed;

import android.util.Log;

/**
 * Reports of failures that are not thrown.
 */
public final class Diagnostics {
    public static void error(String message) {
        Log.e("TypefaceCompat", message);
    }
}
