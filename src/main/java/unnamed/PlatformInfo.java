/*
 * Static platform facts set at class initialisation in textual order. userAgent reads lazyVersion
 * at once, so the version is computed during initialisation. The static block runs last and stores
 * the unmodifiable map that System.getenv returns.
 */
package unnamed;

import java.util.Map;

public abstract class PlatformInfo {
    public static final PlatformType platform = PlatformType.ANDROID;
    public static final PlatformKind platformType = PlatformKind.ANDROID;
    public static final LazyValue lazyVersion = new LazyValue(new EngineLambda(3, null));
    public static final String userAgent = "android-" + platform + "-" + lazyVersion.getValue() + "-" + BuildType.RELEASE;
    public static final Map<String, String> environment;
    /** The operating system this runs on (the same as platform). */
    public static final PlatformType current = platform;

    static {
        System.getProperty("os.name");
        environment = System.getenv();
    }
}
