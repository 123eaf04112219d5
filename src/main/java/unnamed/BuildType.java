package unnamed;

/** How this build was made. */
public enum BuildType {
    RELEASE
}
