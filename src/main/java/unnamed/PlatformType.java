package unnamed;

/** The operating systems the engine tells apart (this build runs on ANDROID). */
public enum PlatformType {
    ANDROID,
    MACOSX,
    WINDOWS,
    LINUX;

    public static final PlatformTypeCompanion Companion = new PlatformTypeCompanion();
}
