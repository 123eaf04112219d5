package unnamed;

/** The runtime the engine runs in. */
public enum PlatformKind {
    ANDROID
}
