package unnamed;

import android.os.Bundle;

/**
 * Typed Bundle reads of API 34 and up.
 */
public final class BundleApi34 {
    /** The pending activity result under the key, or null when there is none of that type. */
    public static PendingActivityResult getParcelable(Bundle bundle, String key) {
        return bundle.getParcelable(key, PendingActivityResult.class);
    }
}
