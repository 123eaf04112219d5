package unnamed;

import java.util.Map;

public abstract class PlatformInfo {
    public static final OsFamily platform = OsFamily.ANDROID;
    public static final PlatformKind platformType = PlatformKind.ANDROID;
    public static final LazyValue lazyVersion = new LazyValue(new DefaultLocalFactory(3));
    /**
     * Built during class initialisation, so reading it forces lazyVersion at that point.
     */
    public static final String userAgent = "android-" + platform + "-" + lazyVersion.getValue() + "-" + BuildType.RELEASE;
    public static final Map<String, String> environment;

    static {
        System.getProperty("os.name");
        // System.getenv returns an unmodifiable map.
        environment = System.getenv();
    }
}
