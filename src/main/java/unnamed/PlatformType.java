package unnamed;

/**
 * The operating systems the engine tells apart (this build runs on ANDROID); UNKNOWN when the GL
 * context's info bits name none.
 */
public enum PlatformType {
    ANDROID,
    MACOSX,
    WINDOWS,
    LINUX,
    UNKNOWN;

    public static final PlatformTypeCompanion Companion = new PlatformTypeCompanion();
    /** All of them in ordinal order (the table the GL info bits index). */
    public static final java.util.List<PlatformType> TABLE = java.util.Arrays.asList(values());
}
