package unnamed;

import android.os.Build;

/** The platform's API level, read once. */
public final class AndroidBuildInfo {
    public static final int version = Build.VERSION.SDK_INT;

    private AndroidBuildInfo() {
    }
}
